package com.rl2060.manhuarmtl.backups.data.model

import kotlinx.serialization.Serializable

/** A `tags` row as a backup stores it. */
@Serializable
data class TagBackup(
    val id: Long,
    val title: String,
    val key: String,
    val source: String,
    val isPinned: Boolean,
)
