package com.tp.ads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.rl2060.manhuarmtl.core.BaseApp
import com.rl2060.manhuarmtl.core.prefs.DownloadFormat
import com.rl2060.manhuarmtl.local.data.output.LocalMangaDirOutput
import com.rl2060.manhuarmtl.local.data.output.LocalMangaZipOutput
import com.rl2060.manhuarmtl.reader.ui.ReaderActivity
import com.rl2060.manhuarmtl.reader.ui.pager.standard.PagerReaderFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koitharu.kotatsu.parsers.model.Manga
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VastStateManagerTest {

    @get:Rule val folder = TemporaryFolder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTransformersTurnTheReadersPagesAroundTheirPivots() {
        val activity = Robolectric.buildActivity(ReaderActivity::class.java).setup().get()
        val reader = PagerReaderFragment()
        activity.supportFragmentManager.commitNow { add(android.R.id.content, reader) }
        val pager = reader.requireView() as ViewPager2
        // Three full-size pages, each tagged with its position.
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { holder.itemView.tag = position }
        }
        idle()
        // Half way from page 0 to page 1: the pager passes -0.5 and 0.5.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width / 2f)
        // The pager's first child is its RecyclerView, whose children are the page views, keyed
        // here by tag.
        val pages = (pager.getChildAt(0) as ViewGroup).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.associateBy { it.tag } }
        val (current, next) = pages.getValue(0) to pages.getValue(1)

        // Setting a transformer applies it at once to the pages in place, so each check reads that
        // mode's values.
        pager.setPageTransformer(VastStateManager(14))
        // Mode 14 turns the incoming page (0.5) by 60 about its right edge. The current page
        // (-0.5) stays flat.
        assertEquals(listOf(0f, 60f), listOf(current.rotationY, next.rotationY))
        assertEquals(next.width.toFloat(), next.pivotX)
        pager.setPageTransformer(VastStateManager(15))
        // Mode 15 turns the outgoing page by -60 about its left edge and leaves the incoming one
        // flat.
        assertEquals(listOf(-60f, 0f), listOf(current.rotationY, next.rotationY))
        assertEquals(0f, current.pivotX)
        pager.setPageTransformer(VastStateManager(0))
        // Mode 0 tilts about the X axis: 60 on the outgoing page, pivoting at 20% of its height.
        assertEquals(listOf(60f, 0f), listOf(current.rotationX, next.rotationX))
        assertEquals(current.height * 0.2f, current.pivotY)
    }

    @Test
    fun aLocalOutputIsFoundForAStoredMangaAndMadeForANewOne() = runBlocking {
        val root = folder.root
        val stored = Manga(1, "One Piece")
        File(root, "One Piece").mkdir()
        // The folder's index.json carries id 1, which is how the stored manga is matched.
        File(root, "One Piece/index.json").writeText("""{"id":1,"title":"One Piece"}""")

        // A folder whose index matches the manga is reused as a directory output, even though
        // SINGLE_CBZ is asked for.
        val found = VastStateManager.getOrCreate(root, stored, DownloadFormat.SINGLE_CBZ)
        assertTrue(found is LocalMangaDirOutput && found.rootFile == File(root, "One Piece"))
        // Another manga of that title takes the next free name, in the format asked for.
        val made = VastStateManager.getOrCreate(root, Manga(2, "One Piece"), DownloadFormat.SINGLE_CBZ)
        // The taken name gets "_1", and SINGLE_CBZ adds ".cbz".
        assertTrue(made is LocalMangaZipOutput && made.rootFile == File(root, "One Piece_1.cbz"))
        assertEquals(1L, VastStateManager.find(root.listFiles()!!.asList(), stored)?.getMangaInfo()?.id)
        // No folder's index has id 3, so nothing is found.
        assertNull(VastStateManager.find(root.listFiles()!!.asList(), Manga(3, "Other")))
    }

    @Test
    fun theAppsStartEnqueuesTheCleanupWhichRunsThroughTheAppsWorkManager() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        val workManager = WorkManager.getInstance(app)
        // WorkManager keeps the app of the test that first started it; its workers clean that app's folders.
        val workApp = (workManager as WorkManagerImpl).applicationContext
        val temp = File(workApp.filesDir, "manga/page.tmp").apply { parentFile!!.mkdirs(); writeText("x") }
        // An earlier test's start may have left its cleanup unstarted (that test's looper was reset); start as a new process does.
        workManager.cancelUniqueWork("cleanup").result.get()
        // Starting the app enqueues the unique "cleanup" work.
        app.onCreate()
        fun work() = workManager.getWorkInfosForUniqueWork("cleanup").get().singleOrNull()
        val deadline = System.currentTimeMillis() + 10_000
        // Step the main looper 50 ms at a time, for up to 10 s, until the single "cleanup" work
        // has succeeded.
        while (work()?.state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(WorkInfo.State.SUCCEEDED, work()?.state)
        // The cleanup deletes .tmp files under that app's manga folder.
        assertFalse(temp.exists())
    }
}
