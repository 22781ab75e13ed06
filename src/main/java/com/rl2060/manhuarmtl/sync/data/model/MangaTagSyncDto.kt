package com.rl2060.manhuarmtl.sync.data.model

import kotlinx.serialization.Serializable

/** A tag of a synced manga. */
@Serializable
data class MangaTagSyncDto(
    val id: Long,
    val title: String,
    val key: String,
    val source: String,
)
