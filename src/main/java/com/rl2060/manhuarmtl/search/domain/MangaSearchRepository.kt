package com.rl2060.manhuarmtl.search.domain

import android.content.Context
import android.provider.SearchRecentSuggestions
import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import org.koitharu.kotatsu.parsers.model.MangaSource
import org.koitharu.kotatsu.parsers.model.MangaTag

/** Searches manga and keeps the recent queries. */
class MangaSearchRepository(
    private val db: MangaDatabase,
    private val sourcesRepository: MangaSourcesRepository,
    private val context: Context,
    private val storageProvider: SearchRecentSuggestions,
    private val settings: AppSettings,
) {
    /** Saved tags of [source] whose title starts with [query], at most [limit]. */
    suspend fun getTagsSuggestion(query: String, limit: Int, source: MangaSource): List<MangaTag> =
        db.getTagsDao().findTags("$query%", limit, source.name).map { MangaTag(it.title, it.key, source) }

    /** Tags that the saved manga carry with the given ones, most shared first, without the given ones. */
    suspend fun getTagsSuggestion(tags: Set<MangaTag>): List<MangaTag> = tags.flatMap { tag ->
        val saved = db.getTagsDao().findTags(tag.title, 1, tag.source.name).firstOrNull()
        // Each given tag is looked up by its title with no wildcard added, first row only; an
        // unsaved tag adds nothing. Example: given {A, B}, A yields [B, C] and B yields [A, C];
        // distinct keeps [B, C, A], and removing the given tags leaves [C].
        saved?.let { db.getTagsDao().findSimilar(it.id) }.orEmpty().map { MangaTag(it.title, it.key, tag.source) }
    }.distinct() - tags
}
