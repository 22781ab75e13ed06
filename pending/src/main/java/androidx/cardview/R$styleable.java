/*
 * Declares the CardView int array, which holds thirteen values in a fixed order.
 */
package androidx.cardview;

public abstract class R$styleable {
    public static final int[] CardView = {16843071, 16843072, 2130968785, 2130968786, 2130968787, 2130968789,
            2130968790, 2130968791, 2130968985, 2130968986, 2130968988, 2130968989, 2130968991};
}
