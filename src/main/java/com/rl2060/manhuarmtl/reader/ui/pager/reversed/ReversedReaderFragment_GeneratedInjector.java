package com.rl2060.manhuarmtl.reader.ui.pager.reversed;

/**
 * The fragment component is cast to this type before ReversedReaderFragment is injected.
 */
public interface ReversedReaderFragment_GeneratedInjector {
}
