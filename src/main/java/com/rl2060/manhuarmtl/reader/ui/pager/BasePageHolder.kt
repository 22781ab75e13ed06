package com.rl2060.manhuarmtl.reader.ui.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rl2060.manhuarmtl.reader.ui.pager.vm.PageViewModel

/** A reader page's view holder; [B] is its view binding. */
abstract class BasePageHolder<B>(val viewModel: PageViewModel, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Null until a page is bound.
     */
    var boundData: ReaderPage? = null
}
