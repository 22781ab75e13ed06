package com.rl2060.manhuarmtl.favourites.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda12
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda13
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `favourite_categories`. */
class FavouriteCategoriesDao_Impl(private val __db: RoomDatabase) {
    /**
     * One insert adapter per DAO instance, reused by every insert call.
     */
    private val __insertAdapterOfFavouriteCategoryEntity = `TagsDao_Impl$1`(5)
    private val __updateAdapterOfFavouriteCategoryEntity = TagsDao_Impl2(7)

    /** Returns the new category's id; a categoryId of 0 lets the database choose it. */
    suspend fun insert(category: FavouriteCategoryEntity): Long = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfFavouriteCategoryEntity.insertAndReturnId(connection, category)
    }

    /**
     * Runs as a write inside a transaction: not read-only, in a transaction.
     */
    suspend fun update(category: FavouriteCategoryEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfFavouriteCategoryEntity.handle(connection, category)
    }

    /**
     * Read-only and outside a transaction; null when no category has this id.
     */
    suspend fun find(id: Long): FavouriteCategoryEntity? = performSuspending(__db, true, false, DaoQueryLambda12(id))

    /** Purges categories soft-deleted before [maxDeletedAt]. */
    suspend fun gc(maxDeletedAt: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda13(maxDeletedAt))
}
