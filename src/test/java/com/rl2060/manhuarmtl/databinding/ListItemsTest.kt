package com.rl2060.manhuarmtl.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.R
import com.startapp.sdk.components.BindingInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListItemsTest {
    // The app's theme, as its screens get it: Material views require it.
    private val context = RuntimeEnvironment.getApplication().let { ContextThemeWrapper(it, it.applicationInfo.theme) }
    private val inflater = LayoutInflater.from(context)
    /**
     * This is only the inflation parent: no binding may attach its root to it (root.parent stays
     * null).
     */
    private val parent = FrameLayout(context)

    @Test
    fun eachInflaterBuildsItsBindingFromItsLayout() {
        // BindingInflater's ids 1..28, then an unlisted id (the default branch)
        val expected = listOf(ItemTip2Binding::class, ItemHeaderBinding::class, ItemScrobblingMangaBinding::class,
            ItemEmptyHintBinding::class, ItemMangaListBinding::class, ItemListGroupBinding::class,
            ItemSearchSuggestionQueryHintBinding::class, ItemSearchSuggestionQueryBinding::class,
            ItemSearchSuggestionQueryHintBinding::class, ItemSearchSuggestionSourceBinding::class,
            ItemSearchSuggestionSourceTipBinding::class, ItemSearchSuggestionTagsBinding::class,
            ItemSearchSuggestionMangaGridBinding::class, ItemNavConfigBinding::class, ItemNavAvailableBinding::class,
            ItemNavAvailableBinding::class, ItemPreferenceBinding::class, ItemSourceConfigBinding::class,
            ItemTipBinding::class, ItemSourceCatalogBinding::class, ItemEmptyHintBinding::class,
            ItemStorageBinding::class, ItemStorageConfig2Binding::class, ItemCategoryCheckableMultipleBinding::class,
            ItemStatsBinding::class, ItemTrackDebugBinding::class, ItemFeedBinding::class, ItemListGroupBinding::class,
            ItemCategoryCheckableSingleBinding::class, ItemEmptyStateBinding::class, ItemErrorStateBinding::class)
        // Ids 1..29 fill expected[0..28], and id 29 takes the default branch. The last two bind
        // their layouts directly, so they pass the same field checks.
        val builds = (1..29).map { id -> { BindingInflater(id).invoke(inflater, parent) as ViewBinding } } + listOf(
            { ItemEmptyStateBinding.bind(inflater.inflate(R.layout.item_empty_state, parent, false)) },
            { ItemErrorStateBinding.bind(inflater.inflate(R.layout.item_error_state, parent, false)) })
        builds.forEachIndexed { i, build ->
            val binding = build()
            assertEquals(expected[i].java, binding.javaClass)
            assertNull(binding.root.parent)
            // Each view field holds the view of its layout whose id view binding names it after.
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { f ->
                val view = f.get(binding) as View
                // The root is itself a View field, so it is left out of the id check.
                if (view === binding.root) return@forEach
                val idName = context.resources.getResourceEntryName(view.id)
                // View binding camel-cases the id name: button_retry becomes buttonRetry.
                assertEquals(f.name, idName.replace(Regex("_(.)")) { it.groupValues[1].uppercase() })
                // The field must hold the very view found under the root, not one from another
                // inflate.
                assertSame(view, binding.root.findViewById(view.id))
            }
        }
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val e = runCatching { ItemErrorStateBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        // An empty FrameLayout holds none of the layout's views, so bind fails and names the full
        // resource id it looked for.
        assertEquals("Missing required view with ID: com.rl2060.manhuarmtl:id/button_retry", e?.message)
    }
}
