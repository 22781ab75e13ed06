package com.rl2060.manhuarmtl.search.ui.multi

import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaSource

/** One source's group on the search screen: its title, the source and the manga found there. */
class SearchResultsListModel(val title: String, val source: MangaSource, val list: List<Manga>)
