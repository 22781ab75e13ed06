package org.koitharu.kotatsu.parsers.model

/**
 * Stand-in for the manga parser library's list filter, which no registry serves; written from its
 * callers, which only pass it on.
 */
class MangaListFilter
