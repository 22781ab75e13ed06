package com.rl2060.manhuarmtl.sync.ui

import android.content.Context
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.sync.data.SyncAuthApi

/** Signs in to the sync server. */
class SyncAuthViewModel(
    private val context: Context,
    private val api: SyncAuthApi,
) : BaseViewModel()
