/*
 * Empty marker type; Hilt_DoubleReaderFragment.inject casts its component to it.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.doublepage;

public interface DoubleReaderFragment_GeneratedInjector {
}
