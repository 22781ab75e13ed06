/*
 * Tables of attribute resource ids, one array for each custom view, drawable or preference. Code
 * reads styled attributes by position in these arrays, so each entry's index is what identifies it
 * at the call site.
 */
package com.rl2060.manhuarmtl;

/**
 * Only static fields; the class is never instantiated.
 */
public abstract class R$styleable {
    /**
     * Single-entry arrays like this one are read at index 0 only.
     */
    public static final int[] AdaptiveSheetHeaderBar = {2130970146};
    public static final int[] AutoCompleteTextViewPreference = {16842930};
    /**
     * Entries are in ascending order; reordering or inserting an entry shifts the index of every
     * later attribute and breaks reads by position.
     */
    public static final int[] BadgeView = {2130968672, 2130969576, 2130969680, 2130969827};
    public static final int[] ChipsView = {2130968833, 2130968843};
    public static final int[] CoilImageView = {2130968635, 2130969019, 2130969048, 2130969145, 2130969198, 2130969730, 2130970217};
    public static final int[] CoverImageView = {2130968653, 2130968654, 2130970210};
    public static final int[] CoverStackView = {2130969017, 2130969290};
    public static final int[] DotsIndicator = {16843062, 16843063, 2130969084, 2130969085, 2130969087, 2130969088, 2130969089};
    public static final int[] FastScrollRecyclerView = {2130968762, 2130968763, 2130968764, 2130968765, 2130969295, 2130969804, 2130969874, 2130969875, 2130969885, 2130970115, 2130970178};
    public static final int[] FaviconFallbackDrawable = {2130968672, 2130969005, 2130969100, 2130969957, 2130969958};
    public static final int[] FaviconView = {2130969320};
    /**
     * The same id can sit in several arrays at different positions; this one's second entry is
     * also the first entry of AdaptiveSheetHeaderBar and the last entry of TipView, so its index
     * must be taken from the array actually used.
     */
    public static final int[] FilterFieldLayout = {2130969879, 2130970146};
    public static final int[] IconsView = {2130969316, 2130969318};
    public static final int[] ListItemTextView = {16843191, 16843192, 16843193, 16843194, 2130968673, 2130968814, 2130968815, 2130969827, 2130969838};
    public static final int[] NestedRecyclerView = {2130969577};
    public static final int[] ProgressDrawable = {16842901, 16842904, 16843093, 16843097, 16843780, 16843782, 16843980, 2130968661, 2130969693, 2130969958};
    public static final int[] ReaderInfoBarView = {16842901, 16843783};
    public static final int[] ReadingProgressView = {2130969765};
    public static final int[] ShapeView = {2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969957, 2130969958};
    public static final int[] SliderPreference = {16843078, 16843486, 16843487, 2130970139, 2130970219};
    public static final int[] TipView = {16843087, 2130968785, 2130969118, 2130969311, 2130969760, 2130969817, 2130969827, 2130969838, 2130969957, 2130969958, 2130970146};
    /**
     * The longest table, with 16 entries, so valid indices run from 0 to 15.
     */
    public static final int[] TwoLinesItemView = {16842904, 16843014, 16843015, 16843121, 16843191, 16843192, 16843193, 16843194, 2130968673, 2130969311, 2130969827, 2130969838, 2130969966, 2130969969, 2130970146, 2130970158};
}
