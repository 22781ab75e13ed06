package com.rl2060.manhuarmtl.scrobbling.common.domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.parser.MangaRepository

/**
 * A tracking service that the reading progress is sent to.
 */
abstract class Scrobbler(
    protected val db: MangaDatabase,
    protected val repositoryFactory: MangaRepository.Factory,
)
