package com.rl2060.manhuarmtl.reader.domain

import com.rl2060.manhuarmtl.core.parser.MangaRepository

/** Loads the chapters of the manga being read. */
class ChaptersLoader(
    private val mangaRepositoryFactory: MangaRepository.Factory,
)
