package com.rl2060.manhuarmtl.local.data

import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndex
import com.rl2060.manhuarmtl.local.domain.MangaLock
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The downloaded manga.
 */
class LocalMangaRepository(
    private val storageManager: LocalStorageManager,
    private val localMangaIndex: LocalMangaIndex,
    private val localStorageChanges: MutableSharedFlow<Any?>,
    private val lock: MangaLock,
)
