package com.rl2060.manhuarmtl.sync.domain

import android.content.ContentProviderClient
import helpers.ContextAction
import okhttp3.MediaType
import okhttp3.OkHttpClient

/**
 * What one account's sync of history and favourites works with: the content provider, the
 * authorities, and an HTTP client signed in to the sync server.
 */
class SyncHelper {
    /**
     * Each field must be set before it is read, or it throws UninitializedPropertyAccessException.
     */
    lateinit var provider: ContentProviderClient
    lateinit var settings: ContextAction
    lateinit var authorityHistory: String
    lateinit var authorityFavourites: String
    lateinit var mediaTypeJson: MediaType
    lateinit var httpClient: OkHttpClient
    /**
     * Lazy, and its value may be null.
     */
    lateinit var baseUrl: Lazy<String?>
}
