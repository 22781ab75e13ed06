package org.koitharu.kotatsu.parsers.model

import java.util.Locale

/**
 * Stand-in for the manga parser library's list filter, which no registry serves; written from its
 * callers: what a manga list is filtered by.
 */
data class MangaListFilter(
    val query: String? = null,
    val tags: Set<MangaTag> = emptySet(),
    val locale: Locale? = null,
    val types: Set<ContentType> = emptySet(),
    val demographics: Set<Demographic> = emptySet(),
    val contentRating: Set<ContentRating> = emptySet(),
    val states: Set<MangaState> = emptySet(),
    val author: String? = null,
)

/** What a source can filter by (stand-in, from the callers). */
data class MangaListFilterCapabilities(val isSearchWithFiltersSupported: Boolean = false)

/** A genre tag of a source (stand-in, from the callers). */
data class MangaTag(val title: String, val key: String, val source: MangaSource)

/** The library's filter values (stand-ins, from the callers). */
enum class ContentType { MANGA, MANHWA, MANHUA, COMICS, OTHER }

enum class Demographic { SHOUNEN, SHOUJO, SEINEN, JOSEI }

enum class ContentRating { SAFE, SUGGESTIVE, ADULT }

enum class MangaState { ONGOING, FINISHED, ABANDONED, PAUSED }
