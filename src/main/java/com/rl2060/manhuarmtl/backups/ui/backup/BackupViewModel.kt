package com.rl2060.manhuarmtl.backups.ui.backup

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.backups.data.BackupRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** Writes a backup of the user's data to a file. */
class BackupViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val backupRepository: BackupRepository,
    private val context: Context,
) : BaseViewModel()
