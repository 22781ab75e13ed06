package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.entity.MangaPrefsEntity

/** The DAO of `preferences`, the per-manga reader settings. */
class PreferencesDao_Impl(private val __db: RoomDatabase) {
    /**
     * Adapter 7 writes one `preferences` row, with manga_id in the first column.
     */
    private val __insertAdapterOfMangaPrefsEntity = `TagsDao_Impl$1`(7)
    private val __updateAdapterOfMangaPrefsEntity = TagsDao_Impl2(6)

    /**
     * INSERT OR ABORT: a row that breaks a constraint throws, so updating existing settings goes
     * through [update].
     */
    suspend fun insert(prefs: MangaPrefsEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfMangaPrefsEntity.insert(connection, prefs)
    }

    suspend fun update(prefs: MangaPrefsEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfMangaPrefsEntity.handle(connection, prefs)
    }

    /**
     * The result is nullable: a manga may have no saved settings.
     */
    suspend fun find(mangaId: Long): MangaPrefsEntity? = performSuspending(__db, true, false, DaoQueryLambda9(mangaId))

    /** The same query as [find] for callers off the main thread that cannot suspend. */
    fun findBlocking(mangaId: Long): MangaPrefsEntity? = performBlocking(__db, true, false, DaoQueryLambda10(mangaId))
}
