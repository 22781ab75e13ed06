package com.rl2060.manhuarmtl.core.db.entity

/** A row of `sources`. */
data class MangaSourceEntity(
    val source: String,
    val isEnabled: Boolean,
    val sortKey: Int,
    val addedIn: Long,
    val lastUsedAt: Long,
    val isPinned: Boolean,
    val cfState: Long,
)
