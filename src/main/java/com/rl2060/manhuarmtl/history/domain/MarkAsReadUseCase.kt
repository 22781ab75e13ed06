package com.rl2060.manhuarmtl.history.domain

import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository

/** Marks manga as read in the history. */
class MarkAsReadUseCase(
    private val historyRepository: HistoryRepository,
    private val repositoryFactory: MangaRepository.Factory,
)
