package org.koitharu.kotatsu.parsers.model

/** Stand-in for the manga parser library's page model, which no registry serves; written from its callers. */
data class MangaPage(val id: Long, val url: String)
