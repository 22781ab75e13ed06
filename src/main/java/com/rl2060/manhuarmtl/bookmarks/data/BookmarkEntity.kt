package com.rl2060.manhuarmtl.bookmarks.data

/** A row of `bookmarks`. */
data class BookmarkEntity(
    val mangaId: Long,
    val pageId: Long,
    val chapterId: Long,
    val page: Int,
    val scroll: Int,
    val imageUrl: String,
    val createdAt: Long,
    val percent: Float,
)
