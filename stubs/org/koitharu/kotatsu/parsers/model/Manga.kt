package org.koitharu.kotatsu.parsers.model

/** Stand-in for the manga parser library's manga model, which no registry serves; written from its callers. */
class Manga(
    val id: Long,
    val title: String,
    val url: String = "",
    val source: MangaSource = UnknownMangaSource,
    val altTitles: Set<String> = emptySet(),
    val authors: Set<String> = emptySet(),
)
