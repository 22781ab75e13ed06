package org.koitharu.kotatsu.parsers.model

/** A source of manga, as the parser library names it. */
interface MangaSource
