package coil3.size

import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.rl2060.manhuarmtl.core.ui.BaseListAdapter
import com.rl2060.manhuarmtl.download.ui.list.DownloadItemModel

/**
 * The app's download item (the shrinker filed it under coil's package): its chapter list scrolls
 * to the chapter being downloaded, the first one not saved yet.
 */
fun `downloadItemAD$lambda$6$scrollToCurrentChapter`(
    holder: AdapterDelegateViewBindingViewHolder<*, *>,
    chaptersAdapter: BaseListAdapter<*>,
    item: DownloadItemModel,
) {
    // Finds the RecyclerView that uses this chapters adapter anywhere under the root. Returns
    // quietly if the root is not a ViewGroup or none matches.
    val list = holder.binding.root.let { it as? android.view.ViewGroup }?.descendants
        ?.firstOrNull { it is RecyclerView && it.adapter === chaptersAdapter } as RecyclerView? ?: return
    // With 5 items, progress 12 scrolls to 4 and -3 scrolls to 0. An empty list is skipped because
    // coerceIn(0, -1) throws.
    if (chaptersAdapter.itemCount > 0) list.scrollToPosition(item.progress.coerceIn(0, chaptersAdapter.itemCount - 1))
}
