package com.rl2060.manhuarmtl.tracker.data

/** A row of `tracks`. */
data class TrackEntity(
    val mangaId: Long,
    val lastChapterId: Long,
    val newChapters: Int,
    val lastCheckTime: Long,
    val lastChapterDate: Long,
    val lastResult: Int,
    val lastError: String?,
)
