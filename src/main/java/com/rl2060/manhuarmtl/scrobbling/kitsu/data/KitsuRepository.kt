package com.rl2060.manhuarmtl.scrobbling.kitsu.data

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblerStorage
import okhttp3.OkHttpClient

/**
 * Kitsu's web API.
 */
class KitsuRepository(
    private val httpClient: OkHttpClient,
    private val storage: ScrobblerStorage,
    private val db: MangaDatabase,
)
