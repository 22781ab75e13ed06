package com.rl2060.manhuarmtl.stats.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda25
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda26
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda27
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda28
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `stats`, the reading sessions. */
class StatsDao_Impl(private val __db: RoomDatabase) {
    /**
     * Both adapters are built once per DAO and reused by every call.
     */
    private val __insertAdapterOfStatsEntity = `TagsDao_Impl$1`(14)
    private val __updateAdapterOfStatsEntity = TagsDao_Impl2(11)

    /**
     * Runs read-write inside a transaction.
     */
    suspend fun insert(stats: StatsEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfStatsEntity.insert(connection, stats)
    }

    /**
     * Returns how many rows were updated; 0 when none matched.
     */
    suspend fun update(stats: StatsEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfStatsEntity.handle(connection, stats)
    }

    /** Milliseconds per page, truncated; 0 when there are no sessions. */
    suspend fun getAverageTimePerPage(mangaId: Long): Long = performSuspending(__db, true, false, DaoQueryLambda25(mangaId))

    /**
     * Read-only, outside a transaction; an empty list when the manga has no sessions.
     */
    suspend fun findAll(mangaId: Long): List<StatsEntity> = performSuspending(__db, true, false, DaoQueryLambda26(mangaId))

    /**
     * Read-only, like the other queries keyed by mangaId.
     */
    suspend fun getReadPagesCount(mangaId: Long): Int = performSuspending(__db, true, false, DaoQueryLambda27(mangaId))

    suspend fun getSessionsCount(mangaId: Long): Int = performSuspending(__db, true, false, DaoQueryLambda28(mangaId))
}
