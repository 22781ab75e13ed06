package com.rl2060.manhuarmtl.scrobbling.mal.data

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblerStorage
import okhttp3.OkHttpClient

/**
 * MyAnimeList's web API.
 */
class MALRepository(
    private val httpClient: OkHttpClient,
    private val storage: ScrobblerStorage,
    private val db: MangaDatabase,
)
