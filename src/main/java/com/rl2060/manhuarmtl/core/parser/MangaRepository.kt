package com.rl2060.manhuarmtl.core.parser

import android.content.Context
import com.rl2060.manhuarmtl.core.cache.MemoryContentCache
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository

/**
 * A source of manga.
 */
interface MangaRepository {

    /** Gives the repository of each source. */
    class Factory(
        private val context: Context,
        private val localMangaRepository: LocalMangaRepository,
        private val loaderContext: MangaLoaderContextImpl,
        private val contentCache: MemoryContentCache,
    )
}
