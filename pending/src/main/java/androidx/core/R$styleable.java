/*
 * Groups constant int arrays, one per name, plus index constants that pick each of the five
 * positions in ColorStateListItem.
 */
package androidx.core;

public abstract class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968637, 2130969390};
    /**
     * Indices 0 to 4 follow the array's order, so ColorStateListItem_alpha, index 3, selects its
     * fourth value and ColorStateListItem_lStar selects the last.
     */
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_lStar = 4;
    public static final int[] FontFamily = {2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969247,
            2130969257, 2130969258, 2130969259, 2130970211};
    /**
     * Reuses the sixth and seventh values of FontFamily and one value of FontFamilyFont.
     */
    public static final int[] FontFamilyProviderFallback = {2130969255, 2130969256, 2130969258};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
}
