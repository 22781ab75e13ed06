package coil3.size

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.core.model.parcelable.ParcelableManga
import com.rl2060.manhuarmtl.core.ui.widgets.BadgeView
import com.rl2060.manhuarmtl.core.ui.widgets.IconsView
import com.rl2060.manhuarmtl.databinding.ItemMangaGridBinding
import com.rl2060.manhuarmtl.details.ui.DetailsActivity
import com.rl2060.manhuarmtl.history.ui.util.ReadingProgressView
import com.rl2060.manhuarmtl.image.ui.CoverImageView
import com.rl2060.manhuarmtl.list.ui.size.ItemSizeResolver
import com.rl2060.manhuarmtl.search.ui.multi.SearchActivity
import org.koitharu.kotatsu.parsers.model.Manga

/**
 * The app's manga grid cell (the shrinker filed it under coil's package): the manga's title in a
 * cell sized by [sizeResolver]; a tap opens the manga's details from [activity].
 */
fun mangaGridItemAD(sizeResolver: ItemSizeResolver, activity: SearchActivity) =
    adapterDelegateViewBinding<Manga, Any, ItemMangaGridBinding>({ inflater, parent ->
        // The binding has no inflate of its own.
        val root = inflater.inflate(R.layout.item_manga_grid, parent, false) as LinearLayout
        // requireViewById throws if an id is missing, so a layout mismatch fails here rather than
        // as a null later.
        ItemMangaGridBinding(root, root.requireViewById<BadgeView>(R.id.badge), root.requireViewById<IconsView>(R.id.iconsView),
            root.requireViewById<CoverImageView>(R.id.imageView_cover), root.requireViewById<ReadingProgressView>(R.id.progressView),
            root.requireViewById<TextView>(R.id.textView_title))
    }) {
        // Runs once per created holder, not on every bind.
        sizeResolver.attachToView(itemView, binding.textViewTitle, binding.progressView)
        itemView.setOnClickListener {
            // item is read at tap time, so the tap opens the manga bound at that moment. Chapters
            // are left out of the parcel.
            activity.startActivity(Intent(activity, DetailsActivity::class.java).putExtra("manga", ParcelableManga(item, withChapters = false)))
        }
        // Only the title changes per bind.
        bind { binding.textViewTitle.text = item.title }
    }
