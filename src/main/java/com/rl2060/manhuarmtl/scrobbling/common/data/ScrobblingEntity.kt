package com.rl2060.manhuarmtl.scrobbling.common.data

/** A row of `scrobblings`. */
data class ScrobblingEntity(
    val scrobbler: Int,
    val id: Long,
    val mangaId: Long,
    val targetId: Long,
    val status: String?,
    val chapter: Int,
    val comment: String?,
    val rating: Float,
)
