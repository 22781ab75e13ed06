package com.rl2060.manhuarmtl.core

import android.app.Service
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.rl2060.manhuarmtl.core.ui.BaseService
import com.rl2060.manhuarmtl.details.ui.pager.chapters.ChaptersFragment
import com.rl2060.manhuarmtl.details.ui.related.RelatedListFragment
import com.rl2060.manhuarmtl.details.ui.related.RelatedMangaActivity
import com.rl2060.manhuarmtl.local.ui.ImportDialogFragment
import com.rl2060.manhuarmtl.local.ui.ImportService
import com.rl2060.manhuarmtl.local.ui.LocalChaptersRemoveService
import com.rl2060.manhuarmtl.local.ui.LocalIndexUpdateService
import com.rl2060.manhuarmtl.main.ui.MainActivity
import com.rl2060.manhuarmtl.main.ui.welcome.WelcomeSheet
import com.rl2060.manhuarmtl.reader.ui.pager.doublepage.DoubleReaderFragment
import com.rl2060.manhuarmtl.reader.ui.pager.standard.PagerReaderFragment
import com.rl2060.manhuarmtl.search.domain.MangaSearchRepository
import com.rl2060.manhuarmtl.stats.ui.StatsActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * The application's one singleton component, which every activity component below must point
     * back to.
     */
    private val singleton = (RuntimeEnvironment.getApplication() as BaseApp).generatedComponent()
        as `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`

    @Test
    fun anActivityOfEachBaseOpensInjectedFromTheAppsGraph() {
        for (screen in listOf(MainActivity::class.java, StatsActivity::class.java, RelatedMangaActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            // The class name labels the failing screen.
            assertTrue(screen.name, activity.injected)
            val component = activity.generatedComponent() as `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`
            assertSame(singleton, component.singletonCImpl)
        }
        // RelatedMangaActivity hosts exactly one fragment; `single()` fails if there are none or
        // several.
        val related = Robolectric.buildActivity(RelatedMangaActivity::class.java).setup().get()
            .supportFragmentManager.fragments.single() as RelatedListFragment
        // Its settings must be the singleton's instance, not a fresh one.
        assertSame(singleton.appSettingsProvider.get(), related.settings)
    }

    @Test
    fun aFragmentOfEachBaseIsInjectedWhenAttached() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chapters = ChaptersFragment()
        val dialog = ImportDialogFragment()
        val sheet = WelcomeSheet()
        val doublePage = DoubleReaderFragment()
        val pager = PagerReaderFragment()
        // `commitNow` attaches the fragments synchronously, so injection is done before the
        // checks. Fragments added without a container each get a tag.
        activity.supportFragmentManager.commitNow {
            listOf<Fragment>(chapters, dialog, sheet, doublePage, pager).forEachIndexed { i, it -> add(it, "f$i") }
        }

        assertSame(singleton.entitlementsRepositoryProvider.get(), chapters.entitlements)
        assertSame(singleton.localStorageManagerProvider.get(), dialog.storageManager)
        assertTrue(sheet.injected)
        for (reader in listOf(doublePage, pager)) {
            assertSame(singleton.provideNetworkStateProvider.get(), reader.networkState)
            // Both reader fragments in one activity get the same pageLoader instance.
            assertSame(doublePage.pageLoader, reader.pageLoader)
        }
        assertSame(singleton.appSettingsProvider.get(), doublePage.settings)
        val fragmentComponent = chapters.generatedComponent() as `DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl`
        assertTrue(fragmentComponent.mangaSearchRepositoryProvider.get() is MangaSearchRepository)
    }

    @Test
    fun eachServiceIsInjectedWhenCreated() {
        for (type in listOf(ImportService::class.java, LocalChaptersRemoveService::class.java, LocalIndexUpdateService::class.java)) {
            // The cast to Class<out Service> lets the list of classes go to buildService; each of
            // these types must be a BaseService.
            val service: BaseService = Robolectric.buildService(type as Class<out Service>).create().get() as BaseService
            assertTrue(type.name, service.injected)
        }
    }
}
