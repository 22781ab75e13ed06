package com.rl2060.manhuarmtl.core.db.entity

/** A row of `manga`. */
data class MangaEntity(
    val id: Long,
    val title: String,
    val altTitles: String?,
    val url: String,
    val publicUrl: String,
    val rating: Float,
    val isNsfw: Boolean,
    val contentRating: String?,
    val coverUrl: String,
    val largeCoverUrl: String?,
    val state: String?,
    val authors: String?,
    val source: String,
)
