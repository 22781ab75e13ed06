package com.rl2060.manhuarmtl.scrobbling.mal.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler
import com.rl2060.manhuarmtl.scrobbling.mal.data.MALRepository

/**
 * Sends reading progress to MyAnimeList.
 */
class MALScrobbler(
    private val repository: MALRepository,
    db: MangaDatabase,
    repositoryFactory: MangaRepository.Factory,
) : Scrobbler(db, repositoryFactory)
