package com.rl2060.manhuarmtl.scrobbling.anilist.data

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblerStorage
import okhttp3.OkHttpClient

/**
 * AniList's web API.
 */
class AniListRepository(
    private val httpClient: OkHttpClient,
    private val storage: ScrobblerStorage,
    private val db: MangaDatabase,
)
