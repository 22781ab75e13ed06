package com.rl2060.manhuarmtl.stats.data

/** A row of `stats`: one reading session. */
data class StatsEntity(
    val mangaId: Long,
    val startedAt: Long,
    val duration: Long,
    val pages: Int,
)
