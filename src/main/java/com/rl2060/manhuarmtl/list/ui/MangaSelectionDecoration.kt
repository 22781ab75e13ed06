package com.rl2060.manhuarmtl.list.ui

import androidx.recyclerview.widget.RecyclerView

/** The decoration of a manga list that marks its selected items; it holds their ids. */
open class MangaSelectionDecoration : RecyclerView.ItemDecoration() {
    /**
     * Insertion-ordered, so ids come out in the order first added.
     */
    val selection = LinkedHashSet<Long>()
}
