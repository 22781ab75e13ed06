package org.koitharu.kotatsu.parsers.model

/**
 * Stand-in for the manga parser library's source type, which no registry serves; written from its
 * callers, which only pass it on.
 */
interface MangaSource
