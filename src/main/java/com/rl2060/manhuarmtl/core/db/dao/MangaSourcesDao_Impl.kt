package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.entity.MangaSourceEntity

/** The DAO of `sources`. */
class MangaSourcesDao_Impl(private val __db: RoomDatabase) {
    /**
     * Adapter 13 binds the text source name first; `sources` has no numeric id column in this
     * insert.
     */
    private val __insertAdapterOfMangaSourceEntity = `TagsDao_Impl$1`(13)
    private val __updateAdapterOfMangaSourceEntity = TagsDao_Impl2(5)

    suspend fun insert(source: MangaSourceEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfMangaSourceEntity.insert(connection, source)
    }

    /**
     * Returns the number of rows changed, 0 when no row matched.
     */
    suspend fun update(source: MangaSourceEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfMangaSourceEntity.handle(connection, source)
    }
}
