package com.rl2060.manhuarmtl.picker.ui;

import com.rl2060.manhuarmtl.core.ui.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class PageImagePickViewModel extends BaseViewModel {
    /**
     * Starts as null. Observers must ignore null until a value is set.
     */
    public final StateFlowImpl onFileReady = FlowKt.MutableStateFlow(null);
}
