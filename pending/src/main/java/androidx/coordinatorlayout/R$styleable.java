/*
 * Attribute id arrays for CoordinatorLayout and its child layout params, each paired with int
 * constants giving an entry's position, so a styled-attribute lookup reads each attribute by
 * index.
 */
package androidx.coordinatorlayout;

public abstract class R$styleable {
    /**
     * Positions in these arrays are the indices used to read styled attributes; keep the order
     * fixed.
     */
    public static final int[] CoordinatorLayout = {2130969389, 2130969952};
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    /**
     * Seven ids, so the index constants below run from 0 to 6, and layout_keyline = 6 names the
     * last entry.
     */
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969404, 2130969405, 2130969406, 2130969455,
            2130969465, 2130969466};
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
}
