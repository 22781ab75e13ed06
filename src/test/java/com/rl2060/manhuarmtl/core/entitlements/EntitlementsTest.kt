package com.rl2060.manhuarmtl.core.entitlements

import androidx.fragment.app.commitNow
import androidx.preference.PreferenceManager
import com.rl2060.manhuarmtl.core.BaseApp
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`
import com.rl2060.manhuarmtl.details.ui.pager.chapters.ChaptersFragment
import com.rl2060.manhuarmtl.main.ui.MainActivity
import example.reader.ReaderServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EntitlementsTest {

    /**
     * The repository comes from the app's singleton component, so it reads and writes the same
     * default preferences checked here.
     */
    private val repo = ((RuntimeEnvironment.getApplication() as BaseApp).generatedComponent()
        as `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`).getEntitlements()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     */
    private val server = ReaderServer.start()

    @Test
    fun theChaptersScreenSyncsTheServerTimeAndReadingTimeStaysZero() {
        // This is set before the screen starts, so the sync it triggers goes to this server.
        System.setProperty("reader.host", "http://127.0.0.1:${server.address.port}")
        val before = System.currentTimeMillis()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.commitNow { add(ChaptersFragment(), null) }
        val deadline = System.currentTimeMillis() + 5000
        // The sync does not finish on the test thread. Wait up to 5 s for its elapsed-realtime
        // key, then check that the stored server time lies between the test's start and now.
        while (!prefs.contains("elapsed_realtime_at_sync_ms") && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(prefs.getLong("server_time_at_sync_ms", 0L) in before..System.currentTimeMillis())
        repo.refreshReadingRemaining()
        // Right after a sync, no reading time remains and unlimited mode stays off.
        assertEquals(0L, repo.readingTimeRemainingMs.value)
        assertFalse(repo.isUnlimitedMode)
    }

    @Test
    fun aFailedSyncChangesNothing() {
        // This snapshot of every stored preference must survive both failed syncs unchanged.
        val stored = prefs.all.toMap()
        System.setProperty("reader.host", "http://127.0.0.1:${server.address.port}/none") // an error answer (404)
        repo.syncServerTime()
        server.stop(0) // then nothing listens there
        System.setProperty("reader.host", "http://127.0.0.1:${server.address.port}")
        repo.syncServerTime()
        assertEquals(stored, prefs.all)
        assertEquals(0L, repo.readingTimeRemainingMs.value)
    }

    @Test
    fun aCreditIsConsumedOnlyWhileOneIsLeft() {
        repo.tryConsumeDownloadCredits()
        assertFalse(prefs.contains("download_credits")) // none left: nothing written
        // commit() writes at once, so the next consume sees 2 and leaves 1.
        prefs.edit().putInt("download_credits", 2).commit()
        repo.tryConsumeDownloadCredits()
        assertEquals(1, repo.downloadCredits.value)
    }
}
