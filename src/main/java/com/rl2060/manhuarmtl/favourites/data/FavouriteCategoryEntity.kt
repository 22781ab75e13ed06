package com.rl2060.manhuarmtl.favourites.data

/** A row of `favourite_categories`; deletedAt is 0 while the category is live. */
data class FavouriteCategoryEntity(
    val categoryId: Int,
    val createdAt: Long,
    val sortKey: Int,
    val title: String,
    val order: String,
    val track: Boolean,
    val showInLib: Boolean,
    val deletedAt: Long,
)
