package com.rl2060.manhuarmtl.reader.ui.pager

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.commitNow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.details.ui.pager.chapters.ChapterGridSpanHelper
import com.rl2060.manhuarmtl.details.ui.pager.pages.PagesSavedObserver
import com.rl2060.manhuarmtl.download.ui.list.DownloadsActivity
import com.rl2060.manhuarmtl.main.ui.MainActivity
import com.rl2060.manhuarmtl.reader.ui.ReaderActivity
import com.rl2060.manhuarmtl.reader.ui.pager.doublepage.DoubleReaderFragment
import com.rl2060.manhuarmtl.reader.ui.pager.reversed.ReversedReaderFragment
import com.rl2060.manhuarmtl.reader.ui.pager.standard.PagerEventSupplier
import com.rl2060.manhuarmtl.reader.ui.pager.standard.PagerReaderFragment
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class ReaderPagesTest {

    /** Four pages; each page's view is tagged with its position. */
    private class Pages(private val page: (ViewGroup) -> View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 4
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            page(parent).apply { layoutParams = RecyclerView.LayoutParams(-1, -1) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { holder.itemView.tag = position }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theDoubleReaderShowsTwoPagesSideBySideAndThePagersSendKeysToTheShownPage() {
        val activity = Robolectric.buildActivity(ReaderActivity::class.java).setup().get()
        val double = DoubleReaderFragment()
        val pagers = listOf(PagerReaderFragment(), ReversedReaderFragment())
        // All three readers are added and created now, so each has its view (a list or a pager)
        // before adapters are set.
        activity.supportFragmentManager.commitNow { (pagers + double).forEach { add(android.R.id.content, it) } }

        val pages = double.requireView() as RecyclerView
        pages.adapter = Pages { View(it.context) }
        idle()
        // Two pages share a row, each half the width. With a 1080 px list that gives (0, 540) and
        // (540, 540).
        val half = pages.width / 2
        assertEquals(listOf(0 to half, half to half), pages.children.take(2).map { it.left to it.width }.toList())

        for (reader in pagers) {
            val pager = reader.requireView() as ViewPager2
            val keysByPage = mutableMapOf<Any, KeyEvent>()
            pager.adapter = Pages { parent ->
                FrameLayout(parent.context).apply {
                    addView(View(context))
                    // The key is recorded under the tag of the image view's parent, which
                    // onBindViewHolder set to the page position.
                    addView(SubsamplingScaleImageView(context).apply { setOnKeyListener { v, _, e -> keysByPage[(v.parent as View).tag] = e; true } })
                }
            }
            // false jumps without animation, so page 2 is settled after one idle.
            pager.setCurrentItem(2, false)
            idle()
            val key = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)
            // Both the normal and the reversed pager must send the key to the image view of the
            // shown page only, so the map holds page 2 alone.
            assertTrue(PagerEventSupplier(pager).onKey(pager, key.keyCode, key))
            assertEquals(mapOf(2 to key), keysByPage)
        }
    }

    @Test
    fun theChapterGridHasAColumnPerGridWidthRoundedAndNeverFewerThanTwo() {
        val context = RuntimeEnvironment.getApplication()
        // One column's width in pixels.
        val column = context.resources.getDimension(R.dimen.chapter_grid_width)
        val grid = RecyclerView(context).apply { layoutManager = GridLayoutManager(context, 1) }
        grid.addOnLayoutChangeListener(ChapterGridSpanHelper())
        // A width of 4.6 columns rounds to 5 and 4.4 rounds to 4. A single column is raised to the
        // minimum of two.
        val spans = listOf(4.6f, 4.4f, 1f).map { columns ->
            grid.layout(0, 0, (column * columns).toInt(), 10)
            (grid.layoutManager as GridLayoutManager).spanCount
        }
        assertEquals(listOf(5, 4, 2), spans)
    }

    /** What the snackbar shows after [value] is emitted to a PagesSavedObserver on MainActivity, and its action. */
    private fun announce(classId: Int, value: Any): Pair<String, TextView?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // classId picks the message: 0 reports saved pages, 1 a started download.
        runBlocking { PagesSavedObserver(activity.findViewById(android.R.id.content), classId).emit(value) }
        // Snackbars queue app-wide: the previous one's dismissal runs before this one shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A hidden action gives null, so "no action" can be asserted.
        val action = activity.findViewById<TextView>(MaterialR.id.snackbar_action)!!.takeIf { it.isVisible }
        return activity.findViewById<TextView>(MaterialR.id.snackbar_text)!!.text.toString() to action
    }

    @Test
    fun savedPagesAreCountedOnlyOneCanBeSharedAndAStartedDownloadLinksToTheDownloads() {
        val page = Uri.parse("file:///pages/1.png")
        // An empty list reports nothing found. Two pages get plural text and no action. One page
        // gets a Share action.
        assertEquals("Nothing found", announce(0, emptyList<Uri>()).first)
        assertEquals("Pages saved" to null, announce(0, listOf(page, page)))
        val (saved, share) = announce(0, listOf(page))
        val (started, details) = announce(1, Unit)
        // toString() turns a missing action text into "null", which fails the match.
        assertEquals(listOf("Page saved", "Share", "Download started", "Details"), listOf(saved, share?.text, started, details?.text).map { it.toString() })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        share!!.performClick()
        // Share opens a chooser whose wrapped intent carries the page URI as EXTRA_STREAM.
        assertEquals(page, app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM))
        details!!.performClick()
        // Details opens the downloads screen.
        assertEquals(DownloadsActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
