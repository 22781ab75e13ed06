package com.rl2060.manhuarmtl.favourites.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda14
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda15
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda16
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda17
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda18
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `favourites`. */
class FavouritesDao_Impl(private val __db: RoomDatabase) {
    private val __insertAdapterOfFavouriteEntity = `TagsDao_Impl$1`(6)
    private val __updateAdapterOfFavouriteEntity = TagsDao_Impl2(8)

    /**
     * Runs as a write in a transaction and returns no row id, unlike the categories insert.
     */
    suspend fun insert(favourite: FavouriteEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfFavouriteEntity.insert(connection, favourite)
    }

    suspend fun update(favourite: FavouriteEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfFavouriteEntity.handle(connection, favourite)
    }

    suspend fun findCategories(mangaId: Long): List<FavouriteCategoryEntity> = performSuspending(__db, true, false, DaoQueryLambda14(mangaId))

    /**
     * Reads only the count, without loading the categories themselves.
     */
    suspend fun getCategoriesCount(mangaId: Long): Int = performSuspending(__db, true, false, DaoQueryLambda15(mangaId))

    suspend fun findCategoriesIds(mangaId: Long): List<Long> = performSuspending(__db, true, false, DaoQueryLambda16(mangaId))

    /** Purges favourites soft-deleted before [maxDeletedAt]. */
    suspend fun gc(maxDeletedAt: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda17(maxDeletedAt))

    /**
     * Returns the favourites rows of [mangaId], one per category, not the categories they point
     * to.
     */
    suspend fun findAll(mangaId: Long): List<FavouriteEntity> = performSuspending(__db, true, false, DaoQueryLambda18(mangaId))
}
