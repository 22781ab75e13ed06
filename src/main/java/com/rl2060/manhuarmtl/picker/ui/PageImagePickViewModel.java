/*
 * Keeps a single state flow, starting at null, for publishing a ready file.
 */
package com.rl2060.manhuarmtl.picker.ui;

import com.rl2060.manhuarmtl.core.ui.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PageImagePickViewModel extends BaseViewModel {
    public final MutableStateFlow<Object> onFileReady = StateFlowKt.MutableStateFlow(null);
}
