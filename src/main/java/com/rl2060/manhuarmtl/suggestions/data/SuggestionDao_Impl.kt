package com.rl2060.manhuarmtl.suggestions.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2
import com.rl2060.manhuarmtl.core.db.dao.`TagsDao_Impl$1`

/** The DAO of `suggestions`. */
class SuggestionDao_Impl(private val __db: RoomDatabase) {
    /**
     * Both adapters are built once per DAO and reused.
     */
    private val __insertAdapterOfSuggestionEntity = `TagsDao_Impl$1`(10)
    private val __updateAdapterOfSuggestionEntity = TagsDao_Impl2(12)

    /**
     * Runs read-write inside a transaction.
     */
    suspend fun insert(suggestion: SuggestionEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfSuggestionEntity.insert(connection, suggestion)
    }

    /**
     * Returns how many rows were updated; 0 when none matched.
     */
    suspend fun update(suggestion: SuggestionEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfSuggestionEntity.handle(connection, suggestion)
    }
}
