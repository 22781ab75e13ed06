package com.rl2060.manhuarmtl.local.data.index;

import androidx.room.RoomDatabase;

import com.iab.omid.library.bigosg.c.b_2;
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl$1;
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl$2;

/**
 * Holds the database and a single upsert adapter. No query methods are shown here.
 */
public final class LocalMangaIndexDao_Impl {
  public final RoomDatabase __db;
  public final b_2 __upsertAdapterOfLocalMangaIndexEntity;

  public LocalMangaIndexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The numbers are passed through unchanged to the adapter and helper constructors.
    this.__upsertAdapterOfLocalMangaIndexEntity = new b_2(14, new TagsDao_Impl$1(15), new TagsDao_Impl$2(9));
  }
}
