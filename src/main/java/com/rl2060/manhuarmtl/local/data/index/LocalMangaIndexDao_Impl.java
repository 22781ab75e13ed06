package com.rl2060.manhuarmtl.local.data.index;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl$1;
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda23;
import com.rl2060.manhuarmtl.core.db.dao.DaoQueryLambda24;
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl2;

/**
 * Holds the database and a single upsert adapter, and runs the local_index statements. Its
 * methods block, so they must be called off the main thread.
 */
public final class LocalMangaIndexDao_Impl {
  public final RoomDatabase __db;
  public final EntityUpsertAdapter<Object> __upsertAdapterOfLocalMangaIndexEntity;

  public LocalMangaIndexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The numbers select the local_index branches of the merged insert and update adapters.
    this.__upsertAdapterOfLocalMangaIndexEntity = new EntityUpsertAdapter<>(new TagsDao_Impl$1(15), new TagsDao_Impl2(9));
  }

  /** Inserts the entity, or updates the row when its manga already has one. */
  public void upsert(LocalMangaIndexEntity entity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __upsertAdapterOfLocalMangaIndexEntity.upsert(_connection, entity);
      return null;
    });
  }

  public String findPath(long mangaId) {
    return DBUtil.performBlocking(__db, true, false, new DaoQueryLambda23(mangaId));
  }

  public void delete(long mangaId) {
    DBUtil.performBlocking(__db, false, true, new DaoQueryLambda24(mangaId));
  }
}
