package com.rl2060.manhuarmtl.sync.data.model

import kotlinx.serialization.Serializable

/** A `history` row as sync sends it; deletedAt is 0 while it is live. */
@Serializable
data class HistorySyncDto(
    val mangaId: Long,
    val createdAt: Long,
    val updatedAt: Long,
    val chapterId: Long,
    val page: Int,
    val scroll: Float,
    val percent: Float,
    val deletedAt: Long,
    val chapters: Int,
)
