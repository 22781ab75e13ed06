package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.entity.ChapterEntity

/** The DAO of `chapters`. */
class ChaptersDao_Impl(private val __db: RoomDatabase) {
    /**
     * Adapter 4 binds ChapterEntity into the `chapters` INSERT; any other id would cast the
     * chapter to another entity and throw.
     */
    private val __insertAdapterOfChapterEntity = `TagsDao_Impl$1`(4)

    /**
     * The whole collection goes in one write transaction, so one row that breaks a constraint
     * throws and none of the batch is kept.
     */
    suspend fun insert(chapters: Collection<ChapterEntity>): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfChapterEntity.insert(connection, chapters)
    }

    suspend fun findAll(mangaId: Long): List<ChapterEntity> = performSuspending(__db, true, false, DaoQueryLambda5(mangaId))

    suspend fun deleteAll(mangaId: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda6(mangaId))
}
