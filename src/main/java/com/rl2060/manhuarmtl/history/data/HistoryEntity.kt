package com.rl2060.manhuarmtl.history.data

/** A row of `history`: the reading progress of one manga; deletedAt is 0 while it is live. */
data class HistoryEntity(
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
