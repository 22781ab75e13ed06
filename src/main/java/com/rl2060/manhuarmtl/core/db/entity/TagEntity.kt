package com.rl2060.manhuarmtl.core.db.entity

/** A row of `tags`. */
data class TagEntity(
    val id: Long,
    val title: String,
    val key: String,
    val source: String,
    val isPinned: Boolean,
)
