package com.rl2060.manhuarmtl.scrobbling.anilist.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.scrobbling.anilist.data.AniListRepository
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler

/**
 * Sends reading progress to AniList.
 */
class AniListScrobbler(
    private val repository: AniListRepository,
    db: MangaDatabase,
    repositoryFactory: MangaRepository.Factory,
) : Scrobbler(db, repositoryFactory)
