package com.rl2060.manhuarmtl.core.db

import androidx.room.RoomDatabase

/**
 * The app's database. Room builds its MangaDatabase_Impl.
 */
abstract class MangaDatabase : RoomDatabase()
