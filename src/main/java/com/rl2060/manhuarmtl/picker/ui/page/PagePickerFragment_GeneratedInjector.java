/*
 * Memberless type; casting to it lets the page picker reach the fragment component.
 */
package com.rl2060.manhuarmtl.picker.ui.page;

public interface PagePickerFragment_GeneratedInjector {
}
