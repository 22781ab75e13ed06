package com.rl2060.manhuarmtl.core.db.entity

/** A row of `chapters`. */
data class ChapterEntity(
    val chapterId: Long,
    val mangaId: Long,
    val name: String,
    val number: Float,
    val volume: Int,
    val url: String,
    val scanlator: String?,
    val uploadDate: Long,
    val branch: String?,
    val source: String,
    val index: Int,
)
