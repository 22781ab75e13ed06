package com.rl2060.manhuarmtl.settings

import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.local.data.LocalStorageManager

/** The storage and network settings. */
class StorageAndNetworkSettingsViewModel(
    private val localStorageManager: LocalStorageManager,
) : BaseViewModel()
