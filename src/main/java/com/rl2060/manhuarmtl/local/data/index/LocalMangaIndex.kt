package com.rl2060.manhuarmtl.local.data.index

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.local.data.LocalStorageManager

/**
 * Maps each downloaded manga to the file or folder that holds it.
 */
class LocalMangaIndex(private val db: MangaDatabase, private val storageManager: LocalStorageManager)
