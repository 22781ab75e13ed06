package com.rl2060.manhuarmtl.core.db

import androidx.room.Room
import com.rl2060.manhuarmtl.bookmarks.data.BookmarkEntity
import com.rl2060.manhuarmtl.core.db.entity.ChapterEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaPrefsEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaSourceEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaTagsEntity
import com.rl2060.manhuarmtl.core.db.entity.TagEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteCategoryEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteEntity
import com.rl2060.manhuarmtl.history.data.HistoryEntity
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndexEntity
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblingEntity
import com.rl2060.manhuarmtl.stats.data.StatsEntity
import com.rl2060.manhuarmtl.suggestions.data.SuggestionEntity
import com.rl2060.manhuarmtl.tracker.data.TrackEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opens MangaDatabase on a fresh file and runs each table group's DAO code on rows written through the DAOs. */
@RunWith(RobolectricTestRunner::class)
class MangaDatabaseTest {

    private lateinit var db: MangaDatabase

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        // Removes the file a previous test left, so each test opens an empty database.
        app.deleteDatabase("test.db")
        db = Room.databaseBuilder(app, MangaDatabase::class.java, "test.db").build()
    }

    @After
    fun close() = db.close()

    /**
     * Only the id varies, through the title and the URLs; every other field is fixed.
     */
    private fun manga(id: Long) = MangaEntity(id, "Manga $id", null, "/manga/$id", "https://reader.example/manga/$id",
        0.5f, false, null, "https://reader.example/cover/$id.jpg", null, "ONGOING", null, "SOURCE")

    private suspend fun insertManga(vararg ids: Long) = ids.forEach { db.getMangaDao().insert(manga(it)) }

    /**
     * Only the manga id varies; every other field is fixed.
     */
    private fun history(mangaId: Long) = HistoryEntity(mangaId, 1, 1, 100, 0, 0f, 0f, 0, 10)

    @Test
    fun opensSchema27WithItsSixteenTables() {
        val sql = db.openHelper.writableDatabase
        // `containsAll` rather than equality, because the file also holds Room's and Android's own
        // bookkeeping tables.
        val tables = sql.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            buildSet { while (c.moveToNext()) add(c.getString(0)) }
        }
        assertEquals(27, sql.version)
        assertTrue(tables.containsAll(listOf("manga", "tags", "history", "manga_tags", "chapters", "favourite_categories",
            "favourites", "preferences", "tracks", "track_logs", "suggestions", "bookmarks", "scrobblings", "sources",
            "stats", "local_index")))
    }

    @Test
    fun tagsRankByCoOccurrenceAndFollowTheirManga() = runBlocking {
        val mangaDao = db.getMangaDao()
        val tagsDao = db.getTagsDao()
        insertManga(1, 2, 3)
        (1L..3L).forEach { tagsDao.insert(TagEntity(it, "Tag $it", "tag$it", "SOURCE", false)) }
        // Tag 1 is on all three manga, tag 2 on manga 1 and 2, tag 3 on manga 1 only.
        listOf(1L to 1L, 2L to 1L, 3L to 1L, 1L to 2L, 2L to 2L, 1L to 3L)
            .forEach { (manga, tag) -> mangaDao.insertTagRelation(MangaTagsEntity(manga, tag)) }
        // Ranked by how often each tag shares a manga with tag 1: tag 1 on three manga, tag 2 on
        // two, tag 3 on one.
        assertEquals(listOf(1L, 2L, 3L), tagsDao.findSimilar(1).map { it.id })
        assertEquals(1, tagsDao.update(TagEntity(3, "Tag 3", "tag3", "SOURCE", true)))
        assertTrue(tagsDao.findSimilar(3).single { it.id == 3L }.isPinned)

        // Without manga 1's links, tag 1 is left on manga 2 and 3 and tag 2 on manga 2, while tag
        // 3 drops out.
        mangaDao.clearTagRelation(1)
        assertEquals(listOf(1L, 2L), tagsDao.findSimilar(1).map { it.id })
        assertEquals(1, mangaDao.update(manga(2).copy(title = "Renamed")))
        assertEquals(1, mangaDao.updateOrIgnore(manga(3).copy(rating = 1f)))
        // Updating a row that does not exist changes nothing and inserts nothing.
        assertEquals(0, mangaDao.update(manga(9)))
        // Deleting manga 2 cascades to its tag links, which only works with foreign keys on.
        assertEquals(1, mangaDao.delete(manga(2)))
        assertFalse(mangaDao.exists(2))
        assertTrue(mangaDao.exists(3))
        // Manga 2 was tag 2's only manga, so nothing is similar to it any more.
        assertEquals(emptyList<TagEntity>(), tagsDao.findSimilar(2))
    }

    @Test
    fun bookmarksAreFoundAndDeletedByPage() = runBlocking {
        insertManga(1)
        val dao = db.getBookmarksDao()
        val last = BookmarkEntity(1, 20, 5, 9, 0, "https://reader.example/page/20.jpg", 1000, 0.9f)
        // Same manga and chapter at page 1. It is inserted after `last` yet listed before it.
        val first = last.copy(pageId = 10, page = 1, percent = 0.1f)
        dao.insert(last)
        dao.insert(first)
        assertEquals(listOf(10L, 20L), dao.findAll(1).map { it.pageId })
        assertEquals(first, dao.find(10))
        assertEquals(1, dao.update(first.copy(scroll = 300)))
        assertEquals(300, dao.find(10)?.scroll)
        assertEquals(1, dao.delete(10))
        // A second delete of the same page affects no rows.
        assertEquals(0, dao.delete(10))
        assertNull(dao.find(10))
    }

    @Test
    fun chaptersComeInIndexOrder() = runBlocking {
        insertManga(1)
        val dao = db.getChaptersDao()
        // Inserted as index 2, 1, 0 and read back ascending.
        dao.insert((2 downTo 0).map { ChapterEntity(100L + it, 1, "Chapter $it", it + 1f, 1, "/chapter/$it", null, 0, null, "SOURCE", it) })
        assertEquals(listOf(0, 1, 2), dao.findAll(1).map { it.index })
        dao.deleteAll(1)
        assertTrue(dao.findAll(1).isEmpty())
    }

    @Test
    fun favouritesAndCategoriesAreSoftDeletedThenPurged() = runBlocking {
        insertManga(1)
        val categories = db.getFavouriteCategoriesDao()
        val favourites = db.getFavouritesDao()
        // Id 0 lets the database assign one, and insert returns that new id.
        val reading = categories.insert(FavouriteCategoryEntity(0, 1, 0, "Reading", "NEWEST", true, true, 0))
        val later = categories.insert(FavouriteCategoryEntity(0, 2, 1, "Later", "NEWEST", false, true, 0))
        favourites.insert(FavouriteEntity(1, reading, 0, false, 10, 0))
        favourites.insert(FavouriteEntity(1, later, 1, false, 5, 0))
        assertEquals(listOf(later, reading), favourites.findCategoriesIds(1))
        assertEquals(2, favourites.getCategoriesCount(1))
        assertEquals(setOf("Reading", "Later"), favourites.findCategories(1).map { it.title }.toSet())

        // The last field set to 100 soft-deletes the favourite in "Later"; findAll then lists only
        // "Reading".
        assertEquals(1, favourites.update(FavouriteEntity(1, later, 1, true, 5, 100)))
        assertEquals(listOf(reading), favourites.findAll(1).map { it.categoryId })
        assertEquals(1, categories.update(categories.find(later)!!.copy(deletedAt = 100)))
        // `find` hides a soft-deleted category.
        assertNull(categories.find(later))
        // `gc(200)` purges rows soft-deleted at 100, while rows with 0 there are live and stay.
        favourites.gc(200)
        categories.gc(200)
        // The purged rows are gone, so updating them finds nothing; the live ones stay.
        assertEquals(0, favourites.update(FavouriteEntity(1, later, 1, true, 5, 100)))
        assertEquals(0, categories.update(FavouriteCategoryEntity(later.toInt(), 2, 1, "Later", "NEWEST", false, true, 100)))
        assertEquals("Reading", categories.find(reading)?.title)
    }

    @Test
    fun historyOfMangaWithoutFavouritesIsSoftDeletedThenPurged() = runBlocking {
        insertManga(1, 2)
        val category = db.getFavouriteCategoriesDao().insert(FavouriteCategoryEntity(0, 1, 0, "Reading", "NEWEST", true, true, 0))
        db.getFavouritesDao().insert(FavouriteEntity(1, category, 0, false, 1, 0))
        val dao = db.getHistoryDao()
        dao.insert(history(1))
        dao.insert(history(2))
        // Manga 1 is a favourite, so its history stays; manga 2's history is soft-deleted at 50.
        dao.deleteNotFavorite(50)
        assertEquals(history(1), dao.find(1))
        // Room rejects blocking queries on the main thread, which under Robolectric is the test
        // thread, so they run on Dispatchers.IO.
        assertEquals(history(1), withContext(Dispatchers.IO) { dao.findBlocking(1) })
        assertNull(dao.find(2))
        // Purges history soft-deleted before 60, that is manga 2's row at 50.
        dao.gc(60)
        // The purge freed manga 2's key, so its history can be written again.
        dao.insert(history(2))
        assertEquals(history(2), dao.find(2))
    }

    @Test
    fun localIndexUpsertsAndDeletesPaths() = runBlocking {
        insertManga(1)
        val dao = db.getLocalMangaIndexDao()
        withContext(Dispatchers.IO) {
            dao.upsert(LocalMangaIndexEntity(1, "/storage/a.cbz"))
            // A second upsert for the same manga replaces the path.
            dao.upsert(LocalMangaIndexEntity(1, "/storage/b.cbz"))
            assertEquals("/storage/b.cbz", dao.findPath(1))
            dao.delete(1)
            assertNull(dao.findPath(1))
        }
    }

    @Test
    fun statsAverageTimePerPage() = runBlocking {
        insertManga(1)
        db.getHistoryDao().insert(history(1))
        val dao = db.getStatsDao()
        // Average per page: (6000 + 4000) / (2 + 1) = 3333 in integer division.
        dao.insert(StatsEntity(1, 2000, 6000, 2))
        dao.insert(StatsEntity(1, 1000, 4000, 1))
        assertEquals(3333L, dao.getAverageTimePerPage(1))
        assertEquals(3, dao.getReadPagesCount(1))
        assertEquals(2, dao.getSessionsCount(1))
        assertEquals(listOf(1000L, 2000L), dao.findAll(1).map { it.startedAt })
        // The row starting at 2000 now has 5 pages, giving 10000 / 6 = 1666.
        assertEquals(1, dao.update(StatsEntity(1, 2000, 6000, 5)))
        assertEquals(1666L, dao.getAverageTimePerPage(1))
        // A manga with no stats gives 0, not null.
        assertEquals(0L, dao.getAverageTimePerPage(2))
    }

    @Test
    fun trackCounterResets() = runBlocking {
        insertManga(1)
        val dao = db.getTracksDao()
        dao.insert(TrackEntity(1, 10, 3, 0, 0, 0, null))
        // The third field is the count of new chapters; clearCounter sets it to 0.
        assertEquals(3, dao.findNewChapters(1))
        dao.clearCounter(1)
        assertEquals(0, dao.findNewChapters(1))
        assertEquals(1, dao.update(TrackEntity(1, 12, 2, 5, 5, 1, "timeout")))
        assertEquals(2, dao.findNewChapters(1))
        // An unknown manga gives 0.
        assertEquals(0, dao.findNewChapters(2))
        // track_logs has no write path in the app, so the test writes the log row itself.
        val sql = db.openHelper.writableDatabase
        // The first row in a fresh table gets id 1, which the query below reads.
        sql.execSQL("INSERT INTO track_logs (manga_id, chapters, created_at, unread) VALUES (?, ?, ?, ?)", arrayOf(1L, "[]", 0L, 1))
        db.getTrackLogsDao().markAsRead(1)
        assertEquals(0, sql.query("SELECT unread FROM track_logs WHERE id = 1").use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun preferencesSourcesScrobblingsAndSuggestionsUpdateTheirRows() = runBlocking {
        insertManga(1)
        val prefsDao = db.getPreferencesDao()
        val prefs = MangaPrefsEntity(1, 0, 0f, 1f, false, false, false, null, null, null)
        prefsDao.insert(prefs)
        val changed = prefs.copy(cfBook = true, coverOverride = "https://reader.example/cover.png")
        assertEquals(1, prefsDao.update(changed))
        assertEquals(changed, prefsDao.find(1))
        assertEquals(changed, withContext(Dispatchers.IO) { prefsDao.findBlocking(1) })
        // A missing row gives null.
        assertNull(prefsDao.find(2))

        val source = MangaSourceEntity("SOURCE", true, 0, 1, 0, false, 0)
        db.getSourcesDao().insert(source)
        assertEquals(1, db.getSourcesDao().update(source.copy(isPinned = true)))
        // Rows are matched by `source`, so an update with another source matches nothing.
        assertEquals(0, db.getSourcesDao().update(source.copy(source = "OTHER")))
        val scrobbling = ScrobblingEntity(1, 7, 1, 70, null, 0, null, 0f)
        db.getScrobblingDao().insert(scrobbling)
        assertEquals(1, db.getScrobblingDao().update(scrobbling.copy(chapter = 3, status = "READING")))
        val suggestion = SuggestionEntity(1, 0.5f, 1)
        db.getSuggestionDao().insert(suggestion)
        assertEquals(1, db.getSuggestionDao().update(suggestion.copy(relevance = 0.8f)))
    }
}
