/*
 * Builds a new MangaSearchRepository on each get(). It pulls the database, sources repository,
 * context and app settings from the singleton component's providers and adds a
 * SearchRecentSuggestions bound to the suggestions authority. Nothing is cached here, so each call
 * yields a separate repository.
 */
package com.rl2060.manhuarmtl.core

import android.content.Context
import android.net.Uri
import android.provider.SearchRecentSuggestions

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.search.domain.MangaSearchRepository
import com.rl2060.manhuarmtl.search.ui.MangaSuggestionsProvider

import dagger.internal.Provider

class `DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider`(
  @JvmField val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`
) : Provider<Any> {
  override fun `get`(): Any {
    val singletonCImpl = this.singletonCImpl
    val database = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase
    val repository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository
    val context = singletonCImpl.provideContextProvider.get() as Context
    val suggestionsContext = singletonCImpl.provideContextProvider.get() as Context
    val uri: Uri = MangaSuggestionsProvider.QUERY_URI
    // Mode 1 is SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES, and the authority must
    // match the one the suggestions provider is declared with.
    val suggestions = SearchRecentSuggestions(suggestionsContext,
        "com.rl2060.manhuarmtl.MangaSuggestionsProvider", 1)
    val settings = singletonCImpl.appSettingsProvider.get() as AppSettings
    return MangaSearchRepository(database, repository, context, suggestions, settings)
  }
}
