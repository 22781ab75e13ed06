package com.rl2060.manhuarmtl.local.ui.info

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import com.rl2060.manhuarmtl.local.domain.DeleteReadChaptersUseCase

/** The storage info of a downloaded manga. */
class LocalInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val localMangaRepository: LocalMangaRepository,
    private val storageManager: LocalStorageManager,
    private val deleteReadChaptersUseCase: DeleteReadChaptersUseCase,
) : BaseViewModel()
