package com.rl2060.manhuarmtl.alternatives.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler
import domain.ProgressUpdateUseCase

/** Moves a manga's history, favourites, tracking and scrobbling to the same manga in another source. */
class MigrateUseCase(
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val mangaDataRepository: MangaDataRepository,
    private val database: MangaDatabase,
    private val progressUpdateUseCase: ProgressUpdateUseCase,
    private val scrobblers: Set<Scrobbler>,
)
