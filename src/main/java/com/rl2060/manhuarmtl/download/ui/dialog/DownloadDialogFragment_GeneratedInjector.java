/*
 * Declares no methods; Hilt_DownloadDialogFragment.inject casts its component to this type before
 * reading providers.
 */
package com.rl2060.manhuarmtl.download.ui.dialog;

public interface DownloadDialogFragment_GeneratedInjector {

}
