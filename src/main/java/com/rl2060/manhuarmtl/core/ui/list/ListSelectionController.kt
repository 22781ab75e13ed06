package com.rl2060.manhuarmtl.core.ui.list

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import com.rl2060.manhuarmtl.list.ui.MangaSelectionDecoration

/**
 * A list's multi-selection: the decoration holds the selected ids, and an action mode (run by
 * [callback]) stays open while anything is selected.
 */
class ListSelectionController(
    val appCompatDelegate: AppCompatDelegate,
    val decoration: MangaSelectionDecoration,
    private val callback: ActionMode.Callback,
) : ActionMode.Callback by callback {

    var actionMode: ActionMode? = null
    var focusedItemId: Long? = null

    fun notifySelectionChanged() {
        // The mode stays open while something is selected or focused. Finishing it leads to
        // onDestroyActionMode, which resets all state.
        if (decoration.selection.isEmpty() && focusedItemId == null) actionMode?.finish() else actionMode?.invalidate()
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // The callback runs before the state is cleared, so it still sees the selection and
        // focused item.
        callback.onDestroyActionMode(mode)
        decoration.selection.clear()
        focusedItemId = null
        actionMode = null
    }
}
