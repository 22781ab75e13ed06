/*
 * Holds the settings and protection helper given at construction, a state flow that starts at null
 * for unlock success, and an unset Job slot.
 */
package com.rl2060.manhuarmtl.main.ui.protect;

import com.rl2060.manhuarmtl.core.prefs.AppSettings;
import com.rl2060.manhuarmtl.core.ui.BaseViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProtectViewModel extends BaseViewModel {
    public final AppSettings settings;
    public final AppProtectHelper protectHelper;

    /**
     * A StateFlow skips any value equal to its current one.
     */
    public final MutableStateFlow<Object> onUnlockSuccess = StateFlowKt.MutableStateFlow(null);

    public Job job;

    public ProtectViewModel(AppSettings settings, AppProtectHelper protectHelper) {
        this.settings = settings;
        this.protectHelper = protectHelper;
    }
}
