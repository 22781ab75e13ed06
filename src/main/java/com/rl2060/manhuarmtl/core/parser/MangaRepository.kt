package com.rl2060.manhuarmtl.core.parser

import android.content.Context
import com.rl2060.manhuarmtl.core.cache.MemoryContentCache
import com.rl2060.manhuarmtl.core.model.LocalMangaSource
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaListFilter
import org.koitharu.kotatsu.parsers.model.MangaSource
import org.koitharu.kotatsu.parsers.model.SortOrder

/**
 * A source of manga.
 */
interface MangaRepository {

    /** Manga related to [seed]. */
    suspend fun getRelated(seed: Manga): List<Manga>

    /** One page of the source's list from [offset], in [order], matching [filter]. */
    suspend fun getList(offset: Int, order: SortOrder?, filter: MangaListFilter?): List<Manga>

    /** Gives the repository of each source. */
    class Factory(
        private val context: Context,
        private val localMangaRepository: LocalMangaRepository,
        private val loaderContext: MangaLoaderContextImpl,
        private val contentCache: MemoryContentCache,
    ) {
        /** The repository of [source]: the local one; an online source has no parser and throws. */
        fun create(source: MangaSource): MangaRepository =
            if (source == LocalMangaSource) localMangaRepository
            else throw UnsupportedOperationException("No parser for ${source.name}")
    }
}
