package com.rl2060.manhuarmtl.backups.ui.restore

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** Restores the user's data from a backup file. */
class RestoreViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val context: Context,
) : BaseViewModel()
