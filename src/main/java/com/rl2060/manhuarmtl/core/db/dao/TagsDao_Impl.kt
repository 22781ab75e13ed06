package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.rl2060.manhuarmtl.core.db.entity.TagEntity

/** The DAO of `tags`. */
class TagsDao_Impl(private val __db: RoomDatabase) {
    /**
     * Tags are id 1 among the insert adapters but id 0 among the update adapters, because the two
     * classes number their tables separately.
     */
    private val __insertAdapterOfTagEntity = `TagsDao_Impl$1`(1)
    private val __updateAdapterOfTagEntity = TagsDao_Impl2(0)

    suspend fun insert(tag: TagEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfTagEntity.insert(connection, tag)
    }

    suspend fun update(tag: TagEntity): Int = performSuspending(__db, false, true) { connection ->
        __updateAdapterOfTagEntity.handle(connection, tag)
    }

    /** Tags that share manga with tag [id], most shared first. */
    suspend fun findSimilar(id: Long): List<TagEntity> = performSuspending(__db, true, false, SelectMangaTags(id))

    /** Tags whose title matches [query] (a LIKE pattern), of [source] when one is given, at most [limit]. */
    suspend fun findTags(query: String, limit: Int, source: String? = null): List<TagEntity> =
        performSuspending(__db, true, false) { con ->
            con.prepare("SELECT * FROM tags WHERE title LIKE ? AND (? IS NULL OR source = ?) ORDER BY title LIMIT ?").use { st ->
                st.bindText(1, query)
                // The source is bound twice. `? IS NULL` reads placeholder 2 and `source = ?`
                // reads placeholder 3, so a null source makes the first test true and drops the
                // filter. The query is passed through as is, so the caller adds any % wildcards;
                // LIKE ignores case for ASCII letters only.
                if (source == null) st.bindNull(2) else st.bindText(2, source)
                if (source == null) st.bindNull(3) else st.bindText(3, source)
                // In SQLite a negative LIMIT means no limit.
                st.bindLong(4, limit.toLong())
                buildList {
                    // Columns are found by name, so the column order of `SELECT *` does not
                    // matter, and a missing column throws. pinned is true for any nonzero value.
                    // An empty list comes back when nothing matches.
                    while (st.step()) add(TagEntity(st.getLong(getColumnIndexOrThrow(st, "tag_id")), st.getText(getColumnIndexOrThrow(st, "title")),
                        st.getText(getColumnIndexOrThrow(st, "key")), st.getText(getColumnIndexOrThrow(st, "source")),
                        st.getLong(getColumnIndexOrThrow(st, "pinned")) != 0L))
                }
            }
        }
}
