/*
 * Empty marker type that the dialog's component is cast to before injection.
 */
package com.rl2060.manhuarmtl.local.ui;

public interface ImportDialogFragment_GeneratedInjector {
}
