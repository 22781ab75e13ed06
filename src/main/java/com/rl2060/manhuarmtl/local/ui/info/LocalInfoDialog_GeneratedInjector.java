/*
 * Empty marker type that the dialog's component is cast to on attach.
 */
package com.rl2060.manhuarmtl.local.ui.info;

public interface LocalInfoDialog_GeneratedInjector {
}
