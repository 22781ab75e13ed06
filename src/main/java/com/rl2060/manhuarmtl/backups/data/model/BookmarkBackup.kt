package com.rl2060.manhuarmtl.backups.data.model

import kotlinx.serialization.Serializable

/** One manga's bookmarks in a backup, with the manga's tags. */
@Serializable
data class BookmarkBackup(
    val tags: Set<TagBackup>,
    val bookmarks: List<Bookmark>,
) {
    /** A `bookmarks` row. */
    @Serializable
    data class Bookmark(
        val mangaId: Long,
        val pageId: Long,
        val chapterId: Long,
        val page: Int,
        val scroll: Int,
        val imageUrl: String,
        val createdAt: Long,
        val percent: Float,
    )
}
