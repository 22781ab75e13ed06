package org.koitharu.kotatsu.parsers.model

/**
 * Stand-in for the manga parser library's source type, which no registry serves; written from its
 * callers.
 */
interface MangaSource {
    val name: String
}

/** The library's source of a manga whose source is not known. */
object UnknownMangaSource : MangaSource {
    override val name = "UNKNOWN"
}
