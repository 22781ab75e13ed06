package com.rl2060.manhuarmtl.sync.data.model

import kotlinx.serialization.Serializable

/** A `favourite_categories` row as sync sends it; deletedAt is 0 while it is live. */
@Serializable
data class FavouriteCategorySyncDto(
    val categoryId: Int,
    val createdAt: Long,
    val sortKey: Int,
    val title: String,
    val order: String,
    val track: Boolean,
    val showInLib: Boolean,
    val deletedAt: Long,
)
