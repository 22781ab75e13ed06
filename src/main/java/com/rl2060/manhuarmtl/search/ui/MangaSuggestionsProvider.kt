package com.rl2060.manhuarmtl.search.ui

import android.app.SearchManager
import android.content.ContentResolver
import android.content.SearchRecentSuggestionsProvider
import android.net.Uri

/** Stores the recent search queries (SearchRecentSuggestions, queries only). */
class MangaSuggestionsProvider : SearchRecentSuggestionsProvider() {

    /**
     * setupSuggestions has to run in the constructor; the provider fails on creation otherwise.
     */
    init {
        setupSuggestions(AUTHORITY, DATABASE_MODE_QUERIES)
    }

    companion object {
        /**
         * Must equal the authority this provider is declared with, or QUERY_URI resolves nowhere.
         */
        private const val AUTHORITY = "com.rl2060.manhuarmtl.MangaSuggestionsProvider"

        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val QUERY_URI: Uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(AUTHORITY)
            .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
            .build()
    }
}
