package androidx.coordinatorlayout;

public abstract class R$styleable {
    /**
     * Positions in these arrays are the indices used to read styled attributes; keep the order
     * fixed.
     */
    public static final int[] CoordinatorLayout = {2130969389, 2130969952};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969404, 2130969405, 2130969406, 2130969455,
            2130969465, 2130969466};
}
