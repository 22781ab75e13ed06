package com.rl2060.manhuarmtl.local

import com.rl2060.manhuarmtl.core.BaseApp
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`
import com.rl2060.manhuarmtl.download.domain.DownloadProgress
import com.rl2060.manhuarmtl.local.data.TempFileFilter
import com.rl2060.manhuarmtl.local.domain.MangaLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocalStorageHelpersTest {

    @get:Rule val folder = TemporaryFolder()

    @Test
    fun tempFilesAreFoundTheMangaLockHasOneHolderAndProgressComparesByValue() {
        val dir = folder.root
        // Only a .tmp extension counts, in any letter case; a file named just "tmp" is left out.
        listOf("1.tmp", "2.TMP", "3.png", "tmp").forEach { File(dir, it).createNewFile() }
        assertEquals(setOf("1.tmp", "2.TMP"), dir.listFiles(TempFileFilter())!!.map { it.name }.toSet())

        val singleton = (RuntimeEnvironment.getApplication() as BaseApp).generatedComponent()
            as `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`
        (singleton.mangaLockProvider.get() as MangaLock).acquire()
        // After acquire() on the lock from the provider, tryAcquire() on what the provider gives
        // next fails: the lock has one holder at a time.
        assertFalse((singleton.mangaLockProvider.get() as MangaLock).tryAcquire())

        // DownloadProgress compares by its four values; changing only the last breaks equality.
        assertEquals(DownloadProgress(2, 1, 10, 3), DownloadProgress(2, 1, 10, 3))
        assertNotEquals(DownloadProgress(2, 1, 10, 3), DownloadProgress(2, 1, 10, 4))
    }
}
