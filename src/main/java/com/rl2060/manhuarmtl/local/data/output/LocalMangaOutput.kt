package com.rl2060.manhuarmtl.local.data.output

import com.tp.ads.VastStateManager
import kotlinx.coroutines.sync.Mutex
import org.koitharu.kotatsu.parsers.model.Manga
import java.io.File

/** Where a manga is downloaded to: a directory of chapters or a single cbz. */
sealed class LocalMangaOutput(val rootFile: File, val manga: Manga) {

    companion object {
        /** Held while an output is looked up or claimed. */
        val mutex = Mutex()

        // The shrinker merged this companion's check into VastStateManager.
        suspend fun canWriteTo(file: File, manga: Manga) = VastStateManager(0).canWriteTo(file, manga)
    }
}

class LocalMangaDirOutput(rootFile: File, manga: Manga) : LocalMangaOutput(rootFile, manga)

class LocalMangaZipOutput(rootFile: File, manga: Manga) : LocalMangaOutput(rootFile, manga)
