/*
 * Concrete standard pager fragment; all of its behaviour comes from its parent types.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.standard;

public final class PagerReaderFragment extends Hilt_PagerReaderFragment {
}
