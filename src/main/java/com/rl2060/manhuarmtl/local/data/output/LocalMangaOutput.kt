package com.rl2060.manhuarmtl.local.data.output

import com.rl2060.manhuarmtl.local.data.input.LocalMangaParser
import com.tp.ads.VastStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import org.koitharu.kotatsu.parsers.model.Manga
import java.io.Closeable
import java.io.File
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/**
 * Where a manga is downloaded to: a directory of chapters or a single cbz. Its index.json lists the
 * chapters under "chapters", each id with the "file" (directory entry or zip entry prefix) it is in.
 */
sealed class LocalMangaOutput(val rootFile: File, val manga: Manga) : Closeable {

    /**
     * Holds nothing open, so closing does nothing.
     */
    override fun close() {}

    companion object {
        /** Held while an output is looked up or claimed. */
        val mutex = Mutex()

        // The shrinker merged this companion's check into VastStateManager.
        suspend fun canWriteTo(file: File, manga: Manga) = VastStateManager(0).canWriteTo(file, manga)
    }
}

/**
 * A download kept as a directory; its index.json is read and written in place.
 */
class LocalMangaDirOutput(rootFile: File, manga: Manga) : LocalMangaOutput(rootFile, manga) {
    private val indexFile = File(rootFile, LocalMangaParser.INDEX)
    /**
     * Read on first use; a missing or malformed index.json throws then, not at construction.
     */
    private val index by lazy { JSONObject(indexFile.readText()) }

    /** Deletes the files of the chapters [ids] and drops them from the index. */
    suspend fun deleteChapters(ids: Set<Long>) = runInterruptible(Dispatchers.IO) {
        val chapters = index.optJSONObject("chapters") ?: return@runInterruptible
        // Ids that are not in the index are skipped.
        for (id in ids) chapters.optJSONObject(id.toString())?.let {
            File(rootFile, it.getString("file")).deleteRecursively()
            // The change stays in memory until finish() writes the index.
            chapters.remove(id.toString())
        }
    }

    /** Writes the index back. */
    suspend fun finish() = runInterruptible(Dispatchers.IO) { indexFile.writeText(index.toString()) }
}

/**
 * A download kept as one cbz; chapters are removed by rewriting the whole archive.
 */
class LocalMangaZipOutput(rootFile: File, manga: Manga) : LocalMangaOutput(rootFile, manga) {
    companion object {
        /** Rewrites the cbz [file] without the entries of the chapters [ids], and its index without them. */
        fun filterChapters(file: File, manga: Manga, ids: Set<Long>) {
            // The copy is written beside the cbz and then renamed over it.
            val temp = File(file.path + ".tmp")
            ZipFile(file).use { zip ->
                val index = JSONObject(zip.getInputStream(zip.getEntry(LocalMangaParser.INDEX)).reader().readText())
                val chapters = index.optJSONObject("chapters") ?: JSONObject()
                // Prefixes are read before the ids are removed; ids missing from the index drop no
                // entries.
                val dropped = ids.mapNotNull { chapters.optJSONObject(it.toString())?.getString("file") }
                ids.forEach { chapters.remove(it.toString()) }
                ZipOutputStream(temp.outputStream()).use { out ->
                    for (entry in zip.entries()) {
                        // The old index is skipped and written last without the chapters. An entry
                        // is dropped when its name starts with a dropped chapter's file.
                        if (entry.name == LocalMangaParser.INDEX || dropped.any { entry.name.startsWith(it) }) continue
                        // A new ZipEntry is made from the name alone, so each entry is
                        // recompressed with the stream's default method.
                        out.putNextEntry(java.util.zip.ZipEntry(entry.name))
                        zip.getInputStream(entry).use { it.copyTo(out) }
                    }
                    out.putNextEntry(java.util.zip.ZipEntry(LocalMangaParser.INDEX))
                    out.write(index.toString().toByteArray())
                }
            }
            // Runs after both archives are closed, so the rename moves a complete file.
            temp.renameTo(file)
        }
    }
}
