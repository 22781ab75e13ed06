package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** The DAO of `track_logs`. */
class TrackLogsDao_Impl(private val __db: RoomDatabase) {

    /**
     * Runs in a write transaction. This DAO inserts no track_logs rows.
     */
    suspend fun markAsRead(id: Long): Unit = performSuspending(__db, false, true, DaoQueryLambda11(id))
}
