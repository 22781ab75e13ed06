package com.rl2060.manhuarmtl.sync.data.model

import kotlinx.serialization.Serializable

/** A `favourites` row as sync sends it: one manga in one category; deletedAt is 0 while it is live. */
@Serializable
data class FavouriteSyncDto(
    val mangaId: Long,
    val categoryId: Long,
    val sortKey: Int,
    val isPinned: Boolean,
    val createdAt: Long,
    val deletedAt: Long,
)
