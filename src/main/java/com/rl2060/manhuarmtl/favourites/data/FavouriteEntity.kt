package com.rl2060.manhuarmtl.favourites.data

/** A row of `favourites`: one manga in one category; deletedAt is 0 while it is live. */
data class FavouriteEntity(
    val mangaId: Long,
    val categoryId: Long,
    val sortKey: Int,
    val isPinned: Boolean,
    val createdAt: Long,
    val deletedAt: Long,
)
