package com.rl2060.manhuarmtl.local.domain

import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository

/**
 * Deletes the downloaded chapters that the user has read.
 */
class DeleteReadChaptersUseCase(
    private val localMangaRepository: LocalMangaRepository,
    private val historyRepository: HistoryRepository,
    private val repositoryFactory: MangaRepository.Factory,
)
