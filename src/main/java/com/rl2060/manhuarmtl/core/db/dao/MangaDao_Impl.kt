package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.entity.MangaEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaTagsEntity

/** The DAO of `manga` and its `manga_tags` links. */
class MangaDao_Impl(private val __db: RoomDatabase) {
    /**
     * Insert ids 0 and 3 are manga and manga_tags in TagsDao_Impl$1; the TagsDao_Impl2 ids below
     * are numbered separately.
     */
    private val __insertAdapterOfMangaEntity = `TagsDao_Impl$1`(0)
    private val __insertAdapterOfMangaTagsEntity = `TagsDao_Impl$1`(3)
    private val __deleteAdapterOfMangaEntity = TagsDao_Impl2(2)
    private val __updateOrIgnoreAdapterOfMangaEntity = TagsDao_Impl2(3)
    private val __updateAdapterOfMangaEntity = TagsDao_Impl2(4)

    /**
     * INSERT OR ABORT: a row that breaks a constraint throws instead of replacing the stored
     * manga.
     */
    suspend fun insert(manga: MangaEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfMangaEntity.insert(connection, manga)
    }

    /**
     * One link per call; the same constraint rule as [insert] applies.
     */
    suspend fun insertTagRelation(relation: MangaTagsEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfMangaTagsEntity.insert(connection, relation)
    }

    suspend fun clearTagRelation(mangaId: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda7(mangaId))

    /**
     * Read-only, with no transaction, like the other lookups here.
     */
    suspend fun exists(id: Long): Boolean = performSuspending(__db, true, false, DaoQueryLambda8(id))

    /** Returns the number of rows deleted. */
    suspend fun delete(manga: MangaEntity): Int = performSuspending(__db, false, true) { connection ->
        __deleteAdapterOfMangaEntity.handle(connection, manga)
    }

    /** Returns the number of rows changed; a row the update would break a constraint on is skipped. */
    suspend fun updateOrIgnore(manga: MangaEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateOrIgnoreAdapterOfMangaEntity.handle(connection, manga)
    }

    /**
     * Returns the number of rows changed, 0 when no row matched.
     */
    suspend fun update(manga: MangaEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfMangaEntity.handle(connection, manga)
    }
}
