/*
 * Empty marker type that the fragment component is cast to on attach.
 */
package com.rl2060.manhuarmtl.list.ui.preview;

public interface PreviewFragment_GeneratedInjector {
}
