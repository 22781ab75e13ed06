package com.yandex.div.core.view2.spannable;

/** Stand-in for DivKit's image span (not served): only its click-action type is named. */
public class ImageSpan {
    public interface OnAccessibilityClickAction {
    }
}
