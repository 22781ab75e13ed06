/*
 * Defines the Room database behind the manga library: it creates sixteen tables, checks an
 * existing file against the expected schema, and hands out one DAO per feature area. When the
 * library opens a connection, it calls the delegate from createOpenDelegate. On a fresh file it
 * runs createAllTables. On an existing file it runs onValidateSchema, which compares each live
 * table with an expected description and stops at the first difference. After that, onOpen turns
 * on foreign keys and starts the invalidation tracker. DAOs are built lazily around this instance,
 * and the same table list is shared by the tracker and clearAllTables.
 */
package com.rl2060.manhuarmtl.core.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.rl2060.manhuarmtl.bookmarks.data.BookmarksDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.ChaptersDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.MangaDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.MangaSourcesDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.PreferencesDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.TagsDao_Impl
import com.rl2060.manhuarmtl.core.db.dao.TrackLogsDao_Impl
import com.rl2060.manhuarmtl.favourites.data.FavouriteCategoriesDao_Impl
import com.rl2060.manhuarmtl.favourites.data.FavouritesDao_Impl
import com.rl2060.manhuarmtl.history.data.HistoryDao_Impl
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndexDao_Impl
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblingDao_Impl
import com.rl2060.manhuarmtl.stats.data.StatsDao_Impl
import com.rl2060.manhuarmtl.suggestions.data.SuggestionDao_Impl
import com.rl2060.manhuarmtl.tracker.data.TracksDao_Impl
import kotlin.reflect.KClass

/**
 * Subclasses the abstract MangaDatabase and fills in every hook the Room runtime calls. The hooks
 * cover schema creation and checking, change tracking, clearing, converter and migration lookups,
 * and DAO access. The suppressions cover the unchecked casts and deprecated APIs used in this
 * class. The table names, column types and key positions written below must match across
 * createAllTables, onValidateSchema, the tracker and clearAllTables. If one of these changes, the
 * others must be changed in the same way.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MangaDatabase_Impl : MangaDatabase() {
  /**
   * Each DAO is held in a Kotlin lazy, which by default synchronizes its first evaluation, so
   * concurrent callers still get a single instance. The DAO is only constructed when its getter is
   * first called, and it receives this database so it can run its queries on this database's
   * connections. The fifteen fields below follow the same pattern and are read only by the
   * matching getters at the end of the class.
   */
  private val _historyDao: Lazy<HistoryDao_Impl> = lazy {
    HistoryDao_Impl(this)
  }

  private val _tagsDao: Lazy<TagsDao_Impl> = lazy {
    TagsDao_Impl(this)
  }

  private val _mangaDao: Lazy<MangaDao_Impl> = lazy {
    MangaDao_Impl(this)
  }

  private val _favouritesDao: Lazy<FavouritesDao_Impl> = lazy {
    FavouritesDao_Impl(this)
  }

  private val _preferencesDao: Lazy<PreferencesDao_Impl> = lazy {
    PreferencesDao_Impl(this)
  }

  private val _favouriteCategoriesDao: Lazy<FavouriteCategoriesDao_Impl> = lazy {
    FavouriteCategoriesDao_Impl(this)
  }

  private val _tracksDao: Lazy<TracksDao_Impl> = lazy {
    TracksDao_Impl(this)
  }

  private val _trackLogsDao: Lazy<TrackLogsDao_Impl> = lazy {
    TrackLogsDao_Impl(this)
  }

  private val _suggestionDao: Lazy<SuggestionDao_Impl> = lazy {
    SuggestionDao_Impl(this)
  }

  private val _bookmarksDao: Lazy<BookmarksDao_Impl> = lazy {
    BookmarksDao_Impl(this)
  }

  private val _scrobblingDao: Lazy<ScrobblingDao_Impl> = lazy {
    ScrobblingDao_Impl(this)
  }

  private val _mangaSourcesDao: Lazy<MangaSourcesDao_Impl> = lazy {
    MangaSourcesDao_Impl(this)
  }

  private val _statsDao: Lazy<StatsDao_Impl> = lazy {
    StatsDao_Impl(this)
  }

  private val _localMangaIndexDao: Lazy<LocalMangaIndexDao_Impl> = lazy {
    LocalMangaIndexDao_Impl(this)
  }

  /**
   * The last DAO field declared. Its getter, getChaptersDao, is the only place that reads it, like
   * every other lazy field in this class.
   */
  private val _chaptersDao: Lazy<ChaptersDao_Impl> = lazy {
    ChaptersDao_Impl(this)
  }

  /**
   * Builds the object the Room runtime uses to create, check and open the database file. Nothing
   * here runs until the library opens a connection; the runtime decides which callbacks to invoke
   * based on whether the file is new, older or current. All methods receive the same connection,
   * so each statement runs on the connection being opened or upgraded.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 27, that the runtime compares with the version
    // stored in the file to decide whether migration is needed. The first hash string is also
    // written into room_master_table at the end of createAllTables. The two copies must stay
    // identical, or a freshly created file will not match this class.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(27, "312a90087a7000d1f371efd39c52d434", "ed42223ba24213c6f3b38a68710303c1") {
      // Runs on a new database file. Every statement uses IF NOT EXISTS, so a table or index that
      // already exists is left untouched instead of raising an error. The tables are created in
      // the same order as they are later checked and listed. The final two statements record the
      // schema identity so later opens can recognise the file.
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // manga_id is a plain INTEGER primary key with no AUTOINCREMENT, so callers supply the id.
        // Inserting an existing id fails unless the DAO chooses a conflict strategy. The columns
        // declared without NOT NULL, such as alt_title and author, are the only ones that may hold
        // null. Most other tables point their foreign keys at this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `manga` (`manga_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `alt_title` TEXT, `url` TEXT NOT NULL, `public_url` TEXT NOT NULL, `rating` REAL NOT NULL, `nsfw` INTEGER NOT NULL, `content_rating` TEXT, `cover_url` TEXT NOT NULL, `large_cover_url` TEXT, `state` TEXT, `author` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`manga_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `key` TEXT NOT NULL, `source` TEXT NOT NULL, `pinned` INTEGER NOT NULL, PRIMARY KEY(`tag_id`))")
        // history has manga_id as its whole primary key, so it holds at most one row per manga. ON
        // DELETE CASCADE removes that row when the manga is deleted, as long as foreign keys are
        // enabled on the connection. deleted_at is NOT NULL, so a row that is not marked deleted
        // still needs some stored number there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`manga_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `scroll` REAL NOT NULL, `percent` REAL NOT NULL, `deleted_at` INTEGER NOT NULL, `chapters` INTEGER NOT NULL, PRIMARY KEY(`manga_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A join table whose primary key is the pair (manga_id, tag_id). A tag can attach to many
        // manga and a manga can carry many tags, but the same pair can appear only once. Deleting
        // either the manga or the tag cascades and removes the link row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `manga_tags` (`manga_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`manga_id`, `tag_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tag_id`) REFERENCES `tags`(`tag_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // These two indexes must appear in onValidateSchema under exactly these names, with
        // ascending order and unique set to false. Otherwise validation of manga_tags fails. The
        // same rule holds for every CREATE INDEX in this method.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_manga_tags_manga_id` ON `manga_tags` (`manga_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_manga_tags_tag_id` ON `manga_tags` (`tag_id`)")
        // The key is (manga_id, chapter_id), so one chapter_id may repeat under different manga
        // but not within one manga. The column named index is quoted with backticks because INDEX
        // is an SQL keyword. Without the quotes the statement would not parse. Every chapter row
        // is removed when its manga is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`chapter_id` INTEGER NOT NULL, `manga_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` REAL NOT NULL, `volume` INTEGER NOT NULL, `url` TEXT NOT NULL, `scanlator` TEXT, `upload_date` INTEGER NOT NULL, `branch` TEXT, `source` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`manga_id`, `chapter_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // category_id uses AUTOINCREMENT, so SQLite assigns ids that only grow and are not reused
        // after deletion. order is backtick-quoted because it is an SQL keyword. This table
        // declares no foreign keys, but favourites references it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favourite_categories` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `sort_key` INTEGER NOT NULL, `title` TEXT NOT NULL, `order` TEXT NOT NULL, `track` INTEGER NOT NULL, `show_in_lib` INTEGER NOT NULL, `deleted_at` INTEGER NOT NULL)")
        // The key is (manga_id, category_id), so one manga can sit in several categories, once
        // each. Deleting a category removes its favourites rows, and deleting a manga removes its
        // favourites rows in every category. The two indexes back lookups and cascade checks by
        // each side.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`manga_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `sort_key` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `deleted_at` INTEGER NOT NULL, PRIMARY KEY(`manga_id`, `category_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `favourite_categories`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favourites_manga_id` ON `favourites` (`manga_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favourites_category_id` ON `favourites` (`category_id`)")
        // At most one preferences row exists per manga because manga_id is the primary key. The
        // three override columns are the only nullable ones, and the row is removed with its
        // manga.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `preferences` (`manga_id` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `cf_brightness` REAL NOT NULL, `cf_contrast` REAL NOT NULL, `cf_invert` INTEGER NOT NULL, `cf_grayscale` INTEGER NOT NULL, `cf_book` INTEGER NOT NULL, `title_override` TEXT, `cover_override` TEXT, `content_rating_override` TEXT, PRIMARY KEY(`manga_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // One tracking row per manga, keyed and cascaded by manga_id. last_error is the only
        // nullable column, so every other field needs a value even before the first check.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`manga_id` INTEGER NOT NULL, `last_chapter_id` INTEGER NOT NULL, `chapters_new` INTEGER NOT NULL, `last_check_time` INTEGER NOT NULL, `last_chapter_date` INTEGER NOT NULL, `last_result` INTEGER NOT NULL, `last_error` TEXT, PRIMARY KEY(`manga_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Unlike tracks, track_logs uses its own AUTOINCREMENT id, so one manga can have many log
        // rows. The index on manga_id serves lookups and the cascade delete that runs when the
        // manga is removed. chapters is stored as TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `track_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `manga_id` INTEGER NOT NULL, `chapters` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `unread` INTEGER NOT NULL, FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_track_logs_manga_id` ON `track_logs` (`manga_id`)")
        // manga_id is both the primary key and separately indexed. That second index must still be
        // declared in onValidateSchema, because validation compares the full index set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `suggestions` (`manga_id` INTEGER NOT NULL, `relevance` REAL NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`manga_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_suggestions_manga_id` ON `suggestions` (`manga_id`)")
        // Bookmarks are keyed by (manga_id, page_id), with a separate index on page_id alone. Here
        // scroll is INTEGER, while history stores scroll as REAL. Both declarations are checked
        // exactly, so changing one type does not carry over to the other table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`manga_id` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `scroll` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `percent` REAL NOT NULL, PRIMARY KEY(`manga_id`, `page_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarks_manga_id` ON `bookmarks` (`manga_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarks_page_id` ON `bookmarks` (`page_id`)")
        // The three-column key (scrobbler, id, manga_id) lets the same manga appear once per
        // scrobbler and id pair. This table has no FOREIGN KEY clause, so deleting a manga does
        // not remove its scrobbling rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `scrobblings` (`scrobbler` INTEGER NOT NULL, `id` INTEGER NOT NULL, `manga_id` INTEGER NOT NULL, `target_id` INTEGER NOT NULL, `status` TEXT, `chapter` INTEGER NOT NULL, `comment` TEXT, `rating` REAL NOT NULL, PRIMARY KEY(`scrobbler`, `id`, `manga_id`))")
        // Keyed by the source TEXT value rather than a number, with an extra index on sort_key. No
        // foreign keys link this table to manga, so its rows live independently of the library
        // content.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`source` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `sort_key` INTEGER NOT NULL, `added_in` INTEGER NOT NULL, `used_at` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `cf_state` INTEGER NOT NULL, PRIMARY KEY(`source`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sources_sort_key` ON `sources` (`sort_key`)")
        // stats references history, not manga, so deletes chain. For example, deleting manga 5
        // cascades to history row 5, and that delete then cascades to every stats row with
        // manga_id 5. With foreign keys on, inserting a stats row for a manga with no history row
        // is rejected.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stats` (`manga_id` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `pages` INTEGER NOT NULL, PRIMARY KEY(`manga_id`, `started_at`), FOREIGN KEY(`manga_id`) REFERENCES `history`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Stores one path per manga, keyed by manga_id. The row is removed along with the manga.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_index` (`manga_id` INTEGER NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`manga_id`), FOREIGN KEY(`manga_id`) REFERENCES `manga`(`manga_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The bookkeeping table the Room runtime reads on later opens to compare the stored
        // identity with this class's hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps a single identity row, overwriting it instead of
        // adding a second one. The quoted hash must equal the first hash passed to the
        // RoomOpenDelegate constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '312a90087a7000d1f371efd39c52d434')")
      }

      // Drops all sixteen data tables, each with IF EXISTS so a missing table is skipped without
      // error. room_master_table is not dropped here. Any table added to createAllTables also
      // needs a matching DROP here, or it would survive a rebuild.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `manga`")
        connection.execSQL("DROP TABLE IF EXISTS `tags`")
        connection.execSQL("DROP TABLE IF EXISTS `history`")
        connection.execSQL("DROP TABLE IF EXISTS `manga_tags`")
        connection.execSQL("DROP TABLE IF EXISTS `chapters`")
        connection.execSQL("DROP TABLE IF EXISTS `favourite_categories`")
        connection.execSQL("DROP TABLE IF EXISTS `favourites`")
        connection.execSQL("DROP TABLE IF EXISTS `preferences`")
        connection.execSQL("DROP TABLE IF EXISTS `tracks`")
        connection.execSQL("DROP TABLE IF EXISTS `track_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `suggestions`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmarks`")
        connection.execSQL("DROP TABLE IF EXISTS `scrobblings`")
        connection.execSQL("DROP TABLE IF EXISTS `sources`")
        connection.execSQL("DROP TABLE IF EXISTS `stats`")
        connection.execSQL("DROP TABLE IF EXISTS `local_index`")
      }

      // Left empty: there is no extra setup to run after the tables are created.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Connects the invalidation tracker to this connection so that writes to the sixteen
        // tables listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(connection)
      }

      // Before migrations run, the library helper removes full-text-search sync triggers from the
      // connection. This keeps triggers from firing during table rewrites. The schema created here
      // declares no FTS tables.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: nothing runs after a migration beyond the usual checks.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Checks the open file against the expected schema one table at a time, in the same order as
      // createAllTables. For each table it builds the expected columns, foreign keys and indexes,
      // reads the live definition with read, and compares them with equals. The first mismatch
      // returns a failed result that names the table and prints both descriptions. The method
      // reaches the final success result only if all sixteen tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsManga: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, declared type, not-null flag, primary key position,
        // default value and origin. A position of 1 marks manga_id as the first and only key
        // column. A position of 0 means a column is not part of the key. The default is null
        // because the CREATE statement declares no DEFAULT.
        _columnsManga.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("alt_title", TableInfo.Column("alt_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("public_url", TableInfo.Column("public_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("rating", TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("nsfw", TableInfo.Column("nsfw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("content_rating", TableInfo.Column("content_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("cover_url", TableInfo.Column("cover_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("large_cover_url", TableInfo.Column("large_cover_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("author", TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManga.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets are still compared, so the live manga table must have no foreign keys and no
        // indexes for the comparison to pass.
        val _foreignKeysManga: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesManga: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoManga: TableInfo = TableInfo("manga", _columnsManga, _foreignKeysManga, _indicesManga)
        // read queries the live database through this connection. The comparison below therefore
        // reflects the actual file, not what createAllTables would have produced.
        val _existingManga: TableInfo = read(connection, "manga")
        // On a difference, the method returns immediately, so tables after manga are not checked
        // in that call. The message lists the expected description first and then the one found,
        // which shows which column, key or index differs.
        if (!_infoManga.equals(_existingManga)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |manga(com.rl2060.manhuarmtl.core.db.entity.MangaEntity).
              | Expected:
              |""".trimMargin() + _infoManga + """
              |
              | Found:
              |""".trimMargin() + _existingManga)
        }
        // Expected shape of tags: tag_id is the sole key column at position 1, and there are no
        // foreign keys or indexes.
        val _columnsTags: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTags.put("tag_id", TableInfo.Column("tag_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTags.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTags: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTags: TableInfo = TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags)
        val _existingTags: TableInfo = read(connection, "tags")
        if (!_infoTags.equals(_existingTags)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tags(com.rl2060.manhuarmtl.core.db.entity.TagEntity).
              | Expected:
              |""".trimMargin() + _infoTags + """
              |
              | Found:
              |""".trimMargin() + _existingTags)
        }
        val _columnsHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHistory.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("chapter_id", TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("scroll", TableInfo.Column("scroll", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("percent", TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("deleted_at", TableInfo.Column("deleted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("chapters", TableInfo.Column("chapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. CASCADE and NO ACTION here must
        // match the clause written in the CREATE statement for history.
        _foreignKeysHistory.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHistory: TableInfo = TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory)
        val _existingHistory: TableInfo = read(connection, "history")
        if (!_infoHistory.equals(_existingHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |history(com.rl2060.manhuarmtl.history.data.HistoryEntity).
              | Expected:
              |""".trimMargin() + _infoHistory + """
              |
              | Found:
              |""".trimMargin() + _existingHistory)
        }
        val _columnsMangaTags: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The positions 1 and 2 follow the order inside PRIMARY KEY(manga_id, tag_id). Swapping
        // them would describe a different key and fail the comparison.
        _columnsMangaTags.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMangaTags.put("tag_id", TableInfo.Column("tag_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMangaTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMangaTags.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        _foreignKeysMangaTags.add(TableInfo.ForeignKey("tags", "CASCADE", "NO ACTION", listOf("tag_id"), listOf("tag_id")))
        val _indicesMangaTags: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique flag, columns and sort orders. One ASC entry is
        // given per column, which matches the CREATE INDEX statements that set no order.
        _indicesMangaTags.add(TableInfo.Index("index_manga_tags_manga_id", false, listOf("manga_id"), listOf("ASC")))
        _indicesMangaTags.add(TableInfo.Index("index_manga_tags_tag_id", false, listOf("tag_id"), listOf("ASC")))
        val _infoMangaTags: TableInfo = TableInfo("manga_tags", _columnsMangaTags, _foreignKeysMangaTags, _indicesMangaTags)
        val _existingMangaTags: TableInfo = read(connection, "manga_tags")
        if (!_infoMangaTags.equals(_existingMangaTags)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |manga_tags(com.rl2060.manhuarmtl.core.db.entity.MangaTagsEntity).
              | Expected:
              |""".trimMargin() + _infoMangaTags + """
              |
              | Found:
              |""".trimMargin() + _existingMangaTags)
        }
        val _columnsChapters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // chapter_id is listed first but has position 2, because key positions follow the PRIMARY
        // KEY clause (manga_id, chapter_id), not the order of the columns.
        _columnsChapters.put("chapter_id", TableInfo.Column("chapter_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("number", TableInfo.Column("number", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("volume", TableInfo.Column("volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("scanlator", TableInfo.Column("scanlator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("upload_date", TableInfo.Column("upload_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("branch", TableInfo.Column("branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapters.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChapters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysChapters.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesChapters: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChapters: TableInfo = TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters)
        val _existingChapters: TableInfo = read(connection, "chapters")
        if (!_infoChapters.equals(_existingChapters)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |chapters(com.rl2060.manhuarmtl.core.db.entity.ChapterEntity).
              | Expected:
              |""".trimMargin() + _infoChapters + """
              |
              | Found:
              |""".trimMargin() + _existingChapters)
        }
        val _columnsFavouriteCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // category_id is the sole key column. AUTOINCREMENT does not show up in the Column
        // arguments, so this check cannot catch its absence.
        _columnsFavouriteCategories.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteCategories.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteCategories.put("sort_key", TableInfo.Column("sort_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteCategories.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteCategories.put("order", TableInfo.Column("order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteCategories.put("track", TableInfo.Column("track", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteCategories.put("show_in_lib", TableInfo.Column("show_in_lib", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteCategories.put("deleted_at", TableInfo.Column("deleted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavouriteCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavouriteCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavouriteCategories: TableInfo = TableInfo("favourite_categories", _columnsFavouriteCategories, _foreignKeysFavouriteCategories, _indicesFavouriteCategories)
        val _existingFavouriteCategories: TableInfo = read(connection, "favourite_categories")
        if (!_infoFavouriteCategories.equals(_existingFavouriteCategories)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |favourite_categories(com.rl2060.manhuarmtl.favourites.data.FavouriteCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoFavouriteCategories + """
              |
              | Found:
              |""".trimMargin() + _existingFavouriteCategories)
        }
        val _columnsFavourites: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavourites.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavourites.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavourites.put("sort_key", TableInfo.Column("sort_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavourites.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavourites.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavourites.put("deleted_at", TableInfo.Column("deleted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavourites: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFavourites.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        _foreignKeysFavourites.add(TableInfo.ForeignKey("favourite_categories", "CASCADE", "NO ACTION", listOf("category_id"), listOf("category_id")))
        val _indicesFavourites: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFavourites.add(TableInfo.Index("index_favourites_manga_id", false, listOf("manga_id"), listOf("ASC")))
        _indicesFavourites.add(TableInfo.Index("index_favourites_category_id", false, listOf("category_id"), listOf("ASC")))
        val _infoFavourites: TableInfo = TableInfo("favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites)
        val _existingFavourites: TableInfo = read(connection, "favourites")
        if (!_infoFavourites.equals(_existingFavourites)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |favourites(com.rl2060.manhuarmtl.favourites.data.FavouriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavourites + """
              |
              | Found:
              |""".trimMargin() + _existingFavourites)
        }
        val _columnsPreferences: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPreferences.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("mode", TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("cf_brightness", TableInfo.Column("cf_brightness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("cf_contrast", TableInfo.Column("cf_contrast", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("cf_invert", TableInfo.Column("cf_invert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("cf_grayscale", TableInfo.Column("cf_grayscale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("cf_book", TableInfo.Column("cf_book", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("title_override", TableInfo.Column("title_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("cover_override", TableInfo.Column("cover_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreferences.put("content_rating_override", TableInfo.Column("content_rating_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreferences: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysPreferences.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesPreferences: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPreferences: TableInfo = TableInfo("preferences", _columnsPreferences, _foreignKeysPreferences, _indicesPreferences)
        val _existingPreferences: TableInfo = read(connection, "preferences")
        if (!_infoPreferences.equals(_existingPreferences)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |preferences(com.rl2060.manhuarmtl.core.db.entity.MangaPrefsEntity).
              | Expected:
              |""".trimMargin() + _infoPreferences + """
              |
              | Found:
              |""".trimMargin() + _existingPreferences)
        }
        // Expected shape of tracks: one key column and one cascading foreign key to manga.
        // last_error is the only column with a false not-null flag.
        val _columnsTracks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTracks.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("last_chapter_id", TableInfo.Column("last_chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("chapters_new", TableInfo.Column("chapters_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("last_check_time", TableInfo.Column("last_check_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("last_chapter_date", TableInfo.Column("last_chapter_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("last_result", TableInfo.Column("last_result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("last_error", TableInfo.Column("last_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTracks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTracks.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesTracks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTracks: TableInfo = TableInfo("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks)
        val _existingTracks: TableInfo = read(connection, "tracks")
        if (!_infoTracks.equals(_existingTracks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tracks(com.rl2060.manhuarmtl.tracker.data.TrackEntity).
              | Expected:
              |""".trimMargin() + _infoTracks + """
              |
              | Found:
              |""".trimMargin() + _existingTracks)
        }
        val _columnsTrackLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id alone forms the key at position 1, so manga_id has position 0 and relies on the index
        // declared below.
        _columnsTrackLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackLogs.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackLogs.put("chapters", TableInfo.Column("chapters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackLogs.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrackLogs.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrackLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTrackLogs.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesTrackLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTrackLogs.add(TableInfo.Index("index_track_logs_manga_id", false, listOf("manga_id"), listOf("ASC")))
        val _infoTrackLogs: TableInfo = TableInfo("track_logs", _columnsTrackLogs, _foreignKeysTrackLogs, _indicesTrackLogs)
        val _existingTrackLogs: TableInfo = read(connection, "track_logs")
        if (!_infoTrackLogs.equals(_existingTrackLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |track_logs(com.rl2060.manhuarmtl.tracker.data.TrackLogEntity).
              | Expected:
              |""".trimMargin() + _infoTrackLogs + """
              |
              | Found:
              |""".trimMargin() + _existingTrackLogs)
        }
        val _columnsSuggestions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSuggestions.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuggestions.put("relevance", TableInfo.Column("relevance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuggestions.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSuggestions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSuggestions.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesSuggestions: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index on manga_id is checked even though manga_id is already the key, because the
        // live table carries both.
        _indicesSuggestions.add(TableInfo.Index("index_suggestions_manga_id", false, listOf("manga_id"), listOf("ASC")))
        val _infoSuggestions: TableInfo = TableInfo("suggestions", _columnsSuggestions, _foreignKeysSuggestions, _indicesSuggestions)
        val _existingSuggestions: TableInfo = read(connection, "suggestions")
        if (!_infoSuggestions.equals(_existingSuggestions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |suggestions(com.rl2060.manhuarmtl.suggestions.data.SuggestionEntity).
              | Expected:
              |""".trimMargin() + _infoSuggestions + """
              |
              | Found:
              |""".trimMargin() + _existingSuggestions)
        }
        val _columnsBookmarks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookmarks.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("page_id", TableInfo.Column("page_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("chapter_id", TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // INTEGER here must stay as written. The history check expects REAL for its own scroll
        // column, and each table is compared independently.
        _columnsBookmarks.put("scroll", TableInfo.Column("scroll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("image", TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("percent", TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmarks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysBookmarks.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesBookmarks: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBookmarks.add(TableInfo.Index("index_bookmarks_manga_id", false, listOf("manga_id"), listOf("ASC")))
        _indicesBookmarks.add(TableInfo.Index("index_bookmarks_page_id", false, listOf("page_id"), listOf("ASC")))
        val _infoBookmarks: TableInfo = TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks)
        val _existingBookmarks: TableInfo = read(connection, "bookmarks")
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |bookmarks(com.rl2060.manhuarmtl.bookmarks.data.BookmarkEntity).
              | Expected:
              |""".trimMargin() + _infoBookmarks + """
              |
              | Found:
              |""".trimMargin() + _existingBookmarks)
        }
        val _columnsScrobblings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The three key positions, 1, 2 and 3, must follow the order scrobbler, id, manga_id from
        // the CREATE statement.
        _columnsScrobblings.put("scrobbler", TableInfo.Column("scrobbler", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrobblings.put("id", TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrobblings.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrobblings.put("target_id", TableInfo.Column("target_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrobblings.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrobblings.put("chapter", TableInfo.Column("chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrobblings.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrobblings.put("rating", TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign-key set: the live scrobblings table must have no foreign keys, which
        // matches its CREATE statement.
        val _foreignKeysScrobblings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScrobblings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScrobblings: TableInfo = TableInfo("scrobblings", _columnsScrobblings, _foreignKeysScrobblings, _indicesScrobblings)
        val _existingScrobblings: TableInfo = read(connection, "scrobblings")
        if (!_infoScrobblings.equals(_existingScrobblings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |scrobblings(com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblingEntity).
              | Expected:
              |""".trimMargin() + _infoScrobblings + """
              |
              | Found:
              |""".trimMargin() + _existingScrobblings)
        }
        val _columnsSources: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key column is TEXT, so rows are identified by the source string, and position 1
        // marks it as the only key column.
        _columnsSources.put("source", TableInfo.Column("source", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("sort_key", TableInfo.Column("sort_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("added_in", TableInfo.Column("added_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("used_at", TableInfo.Column("used_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("cf_state", TableInfo.Column("cf_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSources: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSources: MutableSet<TableInfo.Index> = mutableSetOf()
        // The only index on sources. Its name and column must match the CREATE INDEX on sort_key.
        _indicesSources.add(TableInfo.Index("index_sources_sort_key", false, listOf("sort_key"), listOf("ASC")))
        val _infoSources: TableInfo = TableInfo("sources", _columnsSources, _foreignKeysSources, _indicesSources)
        val _existingSources: TableInfo = read(connection, "sources")
        if (!_infoSources.equals(_existingSources)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sources(com.rl2060.manhuarmtl.core.db.entity.MangaSourceEntity).
              | Expected:
              |""".trimMargin() + _infoSources + """
              |
              | Found:
              |""".trimMargin() + _existingSources)
        }
        val _columnsStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStats.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("started_at", TableInfo.Column("started_at", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStats.put("pages", TableInfo.Column("pages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The referenced table here is history, not manga. The live stats table must point at
        // history for this check to pass, which makes the chained cascade part of the checked
        // schema.
        _foreignKeysStats.add(TableInfo.ForeignKey("history", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesStats: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStats: TableInfo = TableInfo("stats", _columnsStats, _foreignKeysStats, _indicesStats)
        val _existingStats: TableInfo = read(connection, "stats")
        if (!_infoStats.equals(_existingStats)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |stats(com.rl2060.manhuarmtl.stats.data.StatsEntity).
              | Expected:
              |""".trimMargin() + _infoStats + """
              |
              | Found:
              |""".trimMargin() + _existingStats)
        }
        val _columnsLocalIndex: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Expected shape of local_index: manga_id as the sole key with a cascading link to manga,
        // and path required.
        _columnsLocalIndex.put("manga_id", TableInfo.Column("manga_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalIndex.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalIndex: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysLocalIndex.add(TableInfo.ForeignKey("manga", "CASCADE", "NO ACTION", listOf("manga_id"), listOf("manga_id")))
        val _indicesLocalIndex: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocalIndex: TableInfo = TableInfo("local_index", _columnsLocalIndex, _foreignKeysLocalIndex, _indicesLocalIndex)
        val _existingLocalIndex: TableInfo = read(connection, "local_index")
        if (!_infoLocalIndex.equals(_existingLocalIndex)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |local_index(com.rl2060.manhuarmtl.local.data.index.LocalMangaIndexEntity).
              | Expected:
              |""".trimMargin() + _infoLocalIndex + """
              |
              | Found:
              |""".trimMargin() + _existingLocalIndex)
        }
        // Reached only when all sixteen comparisons succeed. The null message means there is
        // nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The runtime calls this method when setting up the database and keeps the returned delegate
    // for opening connections.
    return _openDelegate
  }

  /**
   * Lists the tables whose writes the tracker watches, so observers of queries can be told to
   * re-run. Both maps are empty because the schema has no FTS shadow tables and no views. A new
   * table must be added to this list for changes to it to reach observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "manga", "tags", "history", "manga_tags", "chapters", "favourite_categories", "favourites", "preferences", "tracks", "track_logs", "suggestions", "bookmarks", "scrobblings", "sources", "stats", "local_index")
  }

  /**
   * room_master_table is not in the list below, so the stored identity row remains after clearing
   * and the file still matches this class.
   */
  public override fun clearAllTables(): Unit {
    // The first argument is true because the schema declares foreign keys. The list
    // names the same sixteen tables as the tracker.
    super.performClear(true, "manga", "tags", "history", "manga_tags", "chapters", "favourite_categories", "favourites", "preferences", "tracks", "track_logs", "suggestions", "bookmarks", "scrobblings", "sources", "stats", "local_index")
  }

  /**
   * Maps each DAO class to the type converter classes it needs. Every list is empty, so no
   * converter has to be supplied when building the database. Adding a converter to an entity would
   * need a matching entry here.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(HistoryDao_Impl::class, emptyList())
    _typeConvertersMap.put(TagsDao_Impl::class, emptyList())
    _typeConvertersMap.put(MangaDao_Impl::class, emptyList())
    _typeConvertersMap.put(FavouritesDao_Impl::class, emptyList())
    _typeConvertersMap.put(PreferencesDao_Impl::class, emptyList())
    _typeConvertersMap.put(FavouriteCategoriesDao_Impl::class, emptyList())
    _typeConvertersMap.put(TracksDao_Impl::class, emptyList())
    _typeConvertersMap.put(TrackLogsDao_Impl::class, emptyList())
    _typeConvertersMap.put(SuggestionDao_Impl::class, emptyList())
    _typeConvertersMap.put(BookmarksDao_Impl::class, emptyList())
    _typeConvertersMap.put(ScrobblingDao_Impl::class, emptyList())
    _typeConvertersMap.put(MangaSourcesDao_Impl::class, emptyList())
    _typeConvertersMap.put(StatsDao_Impl::class, emptyList())
    _typeConvertersMap.put(LocalMangaIndexDao_Impl::class, emptyList())
    _typeConvertersMap.put(ChaptersDao_Impl::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec instances must be supplied when the database
   * is built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list regardless of the specs passed in, so this class contributes no
   * automatic migrations between schema versions.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns its lazy field's value, constructing the DAO on the first call and
   * returning the same instance afterwards.
   */
  public override fun getHistoryDao(): HistoryDao_Impl = _historyDao.value

  public override fun getTagsDao(): TagsDao_Impl = _tagsDao.value

  public override fun getMangaDao(): MangaDao_Impl = _mangaDao.value

  public override fun getFavouritesDao(): FavouritesDao_Impl = _favouritesDao.value

  public override fun getPreferencesDao(): PreferencesDao_Impl = _preferencesDao.value

  public override fun getFavouriteCategoriesDao(): FavouriteCategoriesDao_Impl = _favouriteCategoriesDao.value

  public override fun getTracksDao(): TracksDao_Impl = _tracksDao.value

  public override fun getTrackLogsDao(): TrackLogsDao_Impl = _trackLogsDao.value

  public override fun getSuggestionDao(): SuggestionDao_Impl = _suggestionDao.value

  public override fun getBookmarksDao(): BookmarksDao_Impl = _bookmarksDao.value

  public override fun getScrobblingDao(): ScrobblingDao_Impl = _scrobblingDao.value

  /**
   * This getter's name differs from its field, but it returns the lazily built
   * MangaSourcesDao_Impl, which serves the sources table.
   */
  public override fun getSourcesDao(): MangaSourcesDao_Impl = _mangaSourcesDao.value

  public override fun getStatsDao(): StatsDao_Impl = _statsDao.value

  public override fun getLocalMangaIndexDao(): LocalMangaIndexDao_Impl = _localMangaIndexDao.value

  /**
   * The last getter, following the same pattern: the first call builds the chapters DAO, and every
   * later call reuses it.
   */
  public override fun getChaptersDao(): ChaptersDao_Impl = _chaptersDao.value
}
