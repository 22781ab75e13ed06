package com.rl2060.manhuarmtl.history.data

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda19
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda20
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda21
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda22
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `history`. */
class HistoryDao_Impl(private val __db: RoomDatabase) {
    private val __insertAdapterOfHistoryEntity = `TagsDao_Impl$1`(2)

    /**
     * Runs as a write in a transaction, like the other inserts.
     */
    suspend fun insert(history: HistoryEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfHistoryEntity.insert(connection, history)
    }

    /** Soft-deletes, at [deletedAt], the history of every manga that has no favourites row. */
    suspend fun deleteNotFavorite(deletedAt: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda19(deletedAt))

    /**
     * Read-only and outside a transaction; null when [mangaId] has no history row. It suspends, so
     * callers on the main thread do not block.
     */
    suspend fun find(mangaId: Long): HistoryEntity? = performSuspending(__db, true, false, DaoQueryLambda20(mangaId))

    /** The same query as [find] for callers off the main thread that cannot suspend. */
    fun findBlocking(mangaId: Long): HistoryEntity? = performBlocking(__db, true, false, DaoQueryLambda21(mangaId))

    /** Purges history soft-deleted before [maxDeletedAt]. */
    suspend fun gc(maxDeletedAt: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda22(maxDeletedAt))
}
