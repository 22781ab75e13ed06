package org.koitharu.kotatsu.parsers.model

/** Stand-in for the manga parser library's list order (not served); the called constants. */
enum class SortOrder { RELEVANCE }
