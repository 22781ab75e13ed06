package com.rl2060.manhuarmtl.core.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Base of the app's list adapters: items are drawn by adapter delegates and updated by a diff
 * on a background thread.
 */
open class BaseListAdapter<T : Any> : AsyncListDifferDelegationAdapter<T>(EqualityDiff())

private class EqualityDiff<T : Any> : DiffUtil.ItemCallback<T>() {

    /**
     * Items match only when equal, so an item whose fields change is treated as removed and
     * re-added, not updated.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    /**
     * Equality is intended as the content check, since item identity is equality too.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
