package com.rl2060.manhuarmtl.local.data

import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndex
import com.rl2060.manhuarmtl.local.domain.MangaLock
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaListFilter
import org.koitharu.kotatsu.parsers.model.SortOrder

/**
 * The downloaded manga.
 */
class LocalMangaRepository(
    private val storageManager: LocalStorageManager,
    private val localMangaIndex: LocalMangaIndex,
    private val localStorageChanges: MutableSharedFlow<Any?>,
    private val lock: MangaLock,
) : MangaRepository {
    /** Local manga have no related manga. */
    override suspend fun getRelated(seed: Manga): List<Manga> = emptyList()

    // Local manga archives are not read here, so the list is empty.
    override suspend fun getList(offset: Int, order: SortOrder?, filter: MangaListFilter?): List<Manga> = emptyList()
}
