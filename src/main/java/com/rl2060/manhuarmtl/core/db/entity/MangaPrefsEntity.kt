package com.rl2060.manhuarmtl.core.db.entity

/** A row of `preferences`: the reader settings of one manga. */
data class MangaPrefsEntity(
    val mangaId: Long,
    val mode: Int,
    val cfBrightness: Float,
    val cfContrast: Float,
    val cfInvert: Boolean,
    val cfGrayscale: Boolean,
    val cfBook: Boolean,
    val titleOverride: String?,
    val coverOverride: String?,
    val contentRatingOverride: String?,
)
