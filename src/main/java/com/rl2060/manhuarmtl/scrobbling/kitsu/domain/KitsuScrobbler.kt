package com.rl2060.manhuarmtl.scrobbling.kitsu.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler
import com.rl2060.manhuarmtl.scrobbling.kitsu.data.KitsuRepository

/**
 * Sends reading progress to Kitsu.
 */
class KitsuScrobbler(
    private val repository: KitsuRepository,
    db: MangaDatabase,
    repositoryFactory: MangaRepository.Factory,
) : Scrobbler(db, repositoryFactory)
