package com.rl2060.manhuarmtl.scrobbling.shikimori.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler
import com.rl2060.manhuarmtl.scrobbling.shikimori.data.ShikimoriRepository

/**
 * Sends reading progress to Shikimori.
 */
class ShikimoriScrobbler(
    private val repository: ShikimoriRepository,
    db: MangaDatabase,
    repositoryFactory: MangaRepository.Factory,
) : Scrobbler(db, repositoryFactory)
