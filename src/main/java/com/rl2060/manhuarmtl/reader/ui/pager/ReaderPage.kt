package com.rl2060.manhuarmtl.reader.ui.pager

import org.koitharu.kotatsu.parsers.model.MangaPage

/** A page as the reader shows it. */
data class ReaderPage(val id: Long, val url: String) {
    /**
     * Carries over id and url only.
     */
    fun toMangaPage() = MangaPage(id, url)
}
