package com.rl2060.manhuarmtl.tracker.domain

import com.rl2060.manhuarmtl.core.parser.MangaRepository

/**
 * Checks a tracked manga for new chapters.
 */
class CheckNewChaptersUseCase(
    private val repositoryFactory: MangaRepository.Factory,
    private val trackingRepository: TrackingRepository,
)
