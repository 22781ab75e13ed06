package com.rl2060.manhuarmtl.core.parser

import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/**
 * Resolves a link to the manga it points at.
 */
class MangaLinkResolver(
    private val repositoryFactory: MangaRepository.Factory,
    private val sourcesRepository: MangaSourcesRepository,
    private val dataRepository: MangaDataRepository,
)
