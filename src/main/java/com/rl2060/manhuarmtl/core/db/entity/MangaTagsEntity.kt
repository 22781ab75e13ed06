package com.rl2060.manhuarmtl.core.db.entity

/** A row of `manga_tags`: links one manga to one tag. */
data class MangaTagsEntity(
    val mangaId: Long,
    val tagId: Long,
)
