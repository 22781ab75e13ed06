package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.entity.TagEntity

/** The DAO of `tags`. */
class TagsDao_Impl(private val __db: RoomDatabase) {
    private val __insertAdapterOfTagEntity = `TagsDao_Impl$1`(1)
    private val __updateAdapterOfTagEntity = TagsDao_Impl2(0)

    suspend fun insert(tag: TagEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfTagEntity.insert(connection, tag)
    }

    suspend fun update(tag: TagEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfTagEntity.handle(connection, tag)
    }

    /** Tags that share manga with tag [id], most shared first. */
    suspend fun findSimilar(id: Long): List<TagEntity> = performSuspending(__db, true, false, SelectMangaTags(id))
}
