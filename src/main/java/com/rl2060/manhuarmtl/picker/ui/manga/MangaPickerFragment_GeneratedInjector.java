/*
 * Memberless type that the manga picker's component is cast to during inject().
 */
package com.rl2060.manhuarmtl.picker.ui.manga;

public interface MangaPickerFragment_GeneratedInjector {
}
