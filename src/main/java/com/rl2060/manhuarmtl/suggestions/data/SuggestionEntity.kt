package com.rl2060.manhuarmtl.suggestions.data

/** A row of `suggestions`. */
data class SuggestionEntity(
    val mangaId: Long,
    val relevance: Float,
    val createdAt: Long,
)
