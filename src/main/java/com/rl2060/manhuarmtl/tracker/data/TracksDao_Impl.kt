package com.rl2060.manhuarmtl.tracker.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda29
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda30
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `tracks`. */
class TracksDao_Impl(private val __db: RoomDatabase) {
    private val __insertAdapterOfTrackEntity = `TagsDao_Impl$1`(8)
    // Any classId past the named ones selects the tracks UPDATE.
    private val __updateAdapterOfTrackEntity = TagsDao_Impl2(13)

    /**
     * Runs as a write (isReadOnly false) inside a transaction (inTransaction true).
     */
    suspend fun insert(track: TrackEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfTrackEntity.insert(connection, track)
    }

    /**
     * Returns the number of rows changed, which is 0 when no row matched.
     */
    suspend fun update(track: TrackEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfTrackEntity.handle(connection, track)
    }

    /**
     * Read-only and outside a transaction, unlike the writes above.
     */
    suspend fun findNewChapters(mangaId: Long): Int = performSuspending(__db, true, false, DaoQueryLambda29(mangaId))

    suspend fun clearCounter(mangaId: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda30(mangaId))
}
