/*
 * Empty marker type that the chapters fragment's component is cast to before injection.
 */
package com.rl2060.manhuarmtl.details.ui.pager.chapters;

public interface ChaptersFragment_GeneratedInjector {
}
