package com.rl2060.manhuarmtl.scrobbling.shikimori.data

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblerStorage
import okhttp3.OkHttpClient

/**
 * Shikimori's web API.
 */
class ShikimoriRepository(
    private val httpClient: OkHttpClient,
    private val storage: ScrobblerStorage,
    private val db: MangaDatabase,
)
