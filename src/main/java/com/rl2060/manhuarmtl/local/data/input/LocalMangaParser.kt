package com.rl2060.manhuarmtl.local.data.input

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import org.json.JSONObject
import org.koitharu.kotatsu.parsers.model.Manga
import java.io.File
import java.util.zip.ZipFile

/** Reads a local manga (a directory or a cbz archive) through the index.json that its output writes. */
class LocalMangaParser(private val root: File) {

    suspend fun getMangaInfo(): Manga? = runInterruptible(Dispatchers.IO) {
        val json = if (root.isDirectory) {
            File(root, INDEX).takeIf { it.isFile }?.readText()
        } else {
            // ZipFile throws when root is not a zip archive.
            ZipFile(root).use { zip -> zip.getEntry(INDEX)?.let { zip.getInputStream(it).reader().readText() } }
        }
        // Null when no index exists; malformed JSON or a missing id or title throws JSONException.
        json?.let { JSONObject(it) }?.let { Manga(it.getLong("id"), it.getString("title")) }
    }

    companion object {
        const val INDEX = "index.json"
    }
}
