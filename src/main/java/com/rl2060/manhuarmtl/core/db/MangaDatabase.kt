package com.rl2060.manhuarmtl.core.db

import androidx.room.RoomDatabase
import com.rl2060.manhuarmtl.bookmarks.data.BookmarksDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.ChaptersDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.MangaDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.MangaSourcesDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.PreferencesDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.TrackLogsDao_Impl
import com.rl2060.manhuarmtl.favourites.data.FavouriteCategoriesDao_Impl
import com.rl2060.manhuarmtl.favourites.data.FavouritesDao_Impl
import com.rl2060.manhuarmtl.history.data.HistoryDao_Impl
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndexDao_Impl
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblingDao_Impl
import com.rl2060.manhuarmtl.stats.data.StatsDao_Impl
import com.rl2060.manhuarmtl.suggestions.data.SuggestionDao_Impl
import com.rl2060.manhuarmtl.tracker.data.TracksDao_Impl

/**
 * The app's database. Room builds its MangaDatabase_Impl. The DAOs have no abstract types, so
 * the getters return the concrete DAO classes that MangaDatabase_Impl creates.
 */
abstract class MangaDatabase : RoomDatabase() {

    /**
     * Each DAO takes this database in its constructor and runs all of its queries through it, in a
     * read-only call or in a write transaction.
     */
    abstract fun getHistoryDao(): HistoryDao_Impl

    abstract fun getTagsDao(): TagsDao_Impl

    abstract fun getMangaDao(): MangaDao_Impl

    abstract fun getFavouritesDao(): FavouritesDao_Impl

    abstract fun getPreferencesDao(): PreferencesDao_Impl

    abstract fun getFavouriteCategoriesDao(): FavouriteCategoriesDao_Impl

    abstract fun getTracksDao(): TracksDao_Impl

    /**
     * track_logs has no insert adapter (classId 9 is skipped), so this DAO's only write marks rows
     * read.
     */
    abstract fun getTrackLogsDao(): TrackLogsDao_Impl

    abstract fun getSuggestionDao(): SuggestionDao_Impl

    abstract fun getBookmarksDao(): BookmarksDao_Impl

    abstract fun getScrobblingDao(): ScrobblingDao_Impl

    abstract fun getSourcesDao(): MangaSourcesDao_Impl

    abstract fun getStatsDao(): StatsDao_Impl

    /**
     * local_index is the one table whose INSERT has no OR ABORT, so that its upsert can catch the
     * constraint error.
     */
    abstract fun getLocalMangaIndexDao(): LocalMangaIndexDao_Impl

    abstract fun getChaptersDao(): ChaptersDao_Impl
}
