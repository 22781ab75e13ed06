package com.rl2060.manhuarmtl.filter.data

import org.koitharu.kotatsu.parsers.model.MangaListFilter
import org.koitharu.kotatsu.parsers.model.MangaSource

/** A filter the user saved under a name for a source. */
data class PersistableFilter(val name: String, val source: MangaSource, val filter: MangaListFilter)
