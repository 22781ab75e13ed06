/*
 * Empty marker type; Hilt_PagerReaderFragment.inject casts its component to it.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.standard;

public interface PagerReaderFragment_GeneratedInjector {
}
