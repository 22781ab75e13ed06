package com.rl2060.manhuarmtl.core.ui.list

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** A click on a row's view, handed to [clickListener] with what [mapper] takes from the row's item. */
class AdapterDelegateClickListenerAdapter<I, O>(
    private val holder: AdapterDelegateViewBindingViewHolder<out I, *>,
    private val clickListener: (O, View) -> Unit,
    private val mapper: (I) -> O,
) : View.OnClickListener {
    /**
     * The item is read at click time, so a recycled holder reports the item it is bound to now.
     */
    override fun onClick(v: View) = clickListener(mapper(holder.item), v)
}
