package com.rl2060.manhuarmtl.scrobbling.common.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `scrobblings`. */
class ScrobblingDao_Impl(private val __db: RoomDatabase) {
    private val __insertAdapterOfScrobblingEntity = `TagsDao_Impl$1`(12)
    private val __updateAdapterOfScrobblingEntity = TagsDao_Impl2(10)

    /**
     * Runs as a writable transaction (isReadOnly false, inTransaction true).
     */
    suspend fun insert(scrobbling: ScrobblingEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfScrobblingEntity.insert(connection, scrobbling)
    }

    /**
     * Returns how many rows changed, 0 if no row matches.
     */
    suspend fun update(scrobbling: ScrobblingEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfScrobblingEntity.handle(connection, scrobbling)
    }
}
