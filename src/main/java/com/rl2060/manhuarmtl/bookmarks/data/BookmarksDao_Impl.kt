package com.rl2060.manhuarmtl.bookmarks.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda2
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda3
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda4
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `bookmarks`. */
class BookmarksDao_Impl(private val __db: RoomDatabase) {
    /**
     * Both adapters come from shared adapter classes chosen by number. The numbers pick the
     * bookmark insert and update statements.
     */
    private val __insertAdapterOfBookmarkEntity = `TagsDao_Impl$1`(11)
    private val __updateAdapterOfBookmarkEntity = TagsDao_Impl2(1)

    /**
     * Writes pass isReadOnly false and inTransaction true, so each insert or update runs
     * atomically.
     */
    suspend fun insert(bookmark: BookmarkEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfBookmarkEntity.insert(connection, bookmark)
    }

    /**
     * Returns the number of rows updated, which is 0 when no row matches.
     */
    suspend fun update(bookmark: BookmarkEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfBookmarkEntity.handle(connection, bookmark)
    }

    /** Returns the number of bookmarks deleted. */
    suspend fun delete(pageId: Long): Int = performSuspending(__db, false, true, DaoQueryLambda2(pageId))

    /**
     * Reads are read-only and run outside a transaction. Returns null when no bookmark has this
     * page.
     */
    suspend fun find(pageId: Long): BookmarkEntity? = performSuspending(__db, true, false, DaoQueryLambda3(pageId))

    /**
     * Returns an empty list when the manga has no bookmarks.
     */
    suspend fun findAll(mangaId: Long): List<BookmarkEntity> = performSuspending(__db, true, false, DaoQueryLambda4(mangaId))
}
