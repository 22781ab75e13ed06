/*
 * Each class wraps one parameterized SQL statement as a function from a SQLiteConnection to a
 * result, so a caller can run it on whatever connection it is handed. Every invoke prepares its
 * statement, binds the one Long from the constructor to the single placeholder, steps through the
 * result, and lets use close the statement even if mapping throws. Readers look up column indexes
 * by name before the first step and then map each row into an entity. Single-row readers return
 * null when nothing matches, and list readers return an empty list. Writers step once and return
 * Unit, except the bookmark delete, which reports changed rows; many queries treat deleted_at = 0
 * as a live row, and purges hard-delete rows whose nonzero deleted_at falls below a cutoff.
 */
package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.rl2060.manhuarmtl.bookmarks.data.BookmarkEntity
import com.rl2060.manhuarmtl.core.db.entity.ChapterEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaPrefsEntity
import com.rl2060.manhuarmtl.core.db.entity.TagEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteCategoryEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteEntity
import com.rl2060.manhuarmtl.history.data.HistoryEntity
import com.rl2060.manhuarmtl.stats.data.StatsEntity

/**
 * Returns the tags that share manga with the given tag, ranked by how many of those manga carry
 * each tag.
 */
class SelectMangaTags(private val id: Long) : Function1<SQLiteConnection, List<TagEntity>> {
	override fun invoke(con: SQLiteConnection): List<TagEntity> {
		// The subquery collects every manga tagged with id, and the join lists all tags on those
		// manga. Example: if tag 5 is on manga 1 (tags 5, 7) and manga 2 (tags 5, 7, 9), then tags
		// 5 and 7 count 2 and tag 9 counts 1. The given tag is itself in the result, and the query
		// sets no order between tags with equal counts.
		return con.prepare("\n\t\tSELECT tags.* FROM manga_tags \n\t\tLEFT JOIN tags ON tags.tag_id = manga_tags.tag_id \n\t\tWHERE manga_tags.manga_id IN (SELECT manga_id FROM manga_tags WHERE tag_id = ?)\n\t\tGROUP BY tags.tag_id \n\t\tORDER BY COUNT(manga_id) DESC;\n\t").use { st ->
			buildList {
				// SQLite placeholders are numbered from 1, so the counter starts at 1 and advances
				// after each bind.
				var p = 1
				st.bindLong(p++, id)
				// Indexes are resolved once, before stepping, and reused for every row; a missing
				// column throws here instead of producing a half-built entity.
				val cTagId = getColumnIndexOrThrow(st, "tag_id")
				val cTitle = getColumnIndexOrThrow(st, "title")
				val cKey = getColumnIndexOrThrow(st, "key")
				val cSource = getColumnIndexOrThrow(st, "source")
				// pinned is stored as an integer and read as true for any nonzero value.
				val cPinned = getColumnIndexOrThrow(st, "pinned")
				while (st.step()) {
					TagEntity(id = st.getLong(cTagId),
						title = st.getText(cTitle),
						key = st.getText(cKey),
						source = st.getText(cSource),
						isPinned = st.getLong(cPinned).toInt() != 0).also { add(it) }
				}
			}
		}
	}
}

/**
 * Deletes the bookmark for one page and returns how many rows the delete removed, which is 0 when
 * no bookmark had that page id.
 */
class DaoQueryLambda2(private val pageId: Long) : Function1<SQLiteConnection, Int> {
	override fun invoke(con: SQLiteConnection): Int {
		return con.prepare("DELETE FROM bookmarks WHERE page_id = ?").use { st ->
			st.bindLong(1, pageId)
			// getTotalChangedRows reads the change count from the connection, not from the
			// statement, so it has to run after this step and before any other statement changes
			// rows on the same connection.
			st.step()
			getTotalChangedRows(con)
		}
	}

}

/**
 * Loads the bookmark for one page, or null when none exists.
 */
class DaoQueryLambda3(private val pageId: Long) : Function1<SQLiteConnection, BookmarkEntity?> {
	override fun invoke(con: SQLiteConnection): BookmarkEntity? {
		return con.prepare("SELECT * FROM bookmarks WHERE page_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, pageId)
			val cMangaId = getColumnIndexOrThrow(st, "manga_id")
			val cPageId = getColumnIndexOrThrow(st, "page_id")
			val cChapterId = getColumnIndexOrThrow(st, "chapter_id")
			val cPage = getColumnIndexOrThrow(st, "page")
			val cScroll = getColumnIndexOrThrow(st, "scroll")
			val cImage = getColumnIndexOrThrow(st, "image")
			val cCreatedAt = getColumnIndexOrThrow(st, "created_at")
			val cPercent = getColumnIndexOrThrow(st, "percent")
			// Only the first row is mapped; any further matching rows are ignored.
			if (st.step()) {
				// page and scroll are narrowed from Long to Int, and percent from double to float.
				BookmarkEntity(mangaId = st.getLong(cMangaId),
					pageId = st.getLong(cPageId),
					chapterId = st.getLong(cChapterId),
					page = st.getLong(cPage).toInt(),
					scroll = st.getLong(cScroll).toInt(),
					imageUrl = st.getText(cImage),
					createdAt = st.getLong(cCreatedAt),
					percent = st.getDouble(cPercent).toFloat())
			} else null
		}
	}

}

/**
 * Lists every bookmark of one manga, ordered by ascending percent; the list is empty when the
 * manga has none.
 */
class DaoQueryLambda4(private val id: Long) : Function1<SQLiteConnection, List<BookmarkEntity>> {
	override fun invoke(con: SQLiteConnection): List<BookmarkEntity> {
		return con.prepare("SELECT * FROM bookmarks WHERE manga_id = ? ORDER BY percent").use { st ->
			buildList {
				var p = 1
				st.bindLong(p++, id)
				val cMangaId = getColumnIndexOrThrow(st, "manga_id")
				val cPageId = getColumnIndexOrThrow(st, "page_id")
				val cChapterId = getColumnIndexOrThrow(st, "chapter_id")
				val cPage = getColumnIndexOrThrow(st, "page")
				val cScroll = getColumnIndexOrThrow(st, "scroll")
				val cImage = getColumnIndexOrThrow(st, "image")
				val cCreatedAt = getColumnIndexOrThrow(st, "created_at")
				val cPercent = getColumnIndexOrThrow(st, "percent")
				while (st.step()) {
					BookmarkEntity(mangaId = st.getLong(cMangaId),
						pageId = st.getLong(cPageId),
						chapterId = st.getLong(cChapterId),
						page = st.getLong(cPage).toInt(),
						scroll = st.getLong(cScroll).toInt(),
						imageUrl = st.getText(cImage),
						createdAt = st.getLong(cCreatedAt),
						percent = st.getDouble(cPercent).toFloat()).also { add(it) }
				}
			}
		}
	}

}

/**
 * Lists the chapters of one manga in ascending stored index order.
 */
class DaoQueryLambda5(private val id: Long) : Function1<SQLiteConnection, List<ChapterEntity>> {
	override fun invoke(con: SQLiteConnection): List<ChapterEntity> {
		// index is backquoted in the SQL because it is a keyword there; the column lookup below
		// uses the bare name.
		return con.prepare("SELECT * FROM chapters WHERE manga_id = ? ORDER BY `index` ASC").use { st ->
			buildList {
				var p = 1
				st.bindLong(p++, id)
				val cChapterId = getColumnIndexOrThrow(st, "chapter_id")
				val cMangaId = getColumnIndexOrThrow(st, "manga_id")
				val cName = getColumnIndexOrThrow(st, "name")
				val cNumber = getColumnIndexOrThrow(st, "number")
				val cVolume = getColumnIndexOrThrow(st, "volume")
				val cUrl = getColumnIndexOrThrow(st, "url")
				val cScanlator = getColumnIndexOrThrow(st, "scanlator")
				val cUploadDate = getColumnIndexOrThrow(st, "upload_date")
				val cBranch = getColumnIndexOrThrow(st, "branch")
				val cSource = getColumnIndexOrThrow(st, "source")
				val cIndex = getColumnIndexOrThrow(st, "index")
				while (st.step()) {
					// Only scanlator and branch are checked with isNull and may come back null;
					// every other column is read directly.
					ChapterEntity(chapterId = st.getLong(cChapterId),
						mangaId = st.getLong(cMangaId),
						name = st.getText(cName),
						number = st.getDouble(cNumber).toFloat(),
						volume = st.getLong(cVolume).toInt(),
						url = st.getText(cUrl),
						scanlator = if (st.isNull(cScanlator)) null else st.getText(cScanlator),
						uploadDate = st.getLong(cUploadDate),
						branch = if (st.isNull(cBranch)) null else st.getText(cBranch),
						source = st.getText(cSource),
						index = st.getLong(cIndex).toInt()).also { add(it) }
				}
			}
		}
	}

}

/**
 * Removes every chapter row of one manga; the number of deleted rows is not reported.
 */
class DaoQueryLambda6(private val mangaId: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("DELETE FROM chapters WHERE manga_id = ?").use { st ->
			st.bindLong(1, mangaId)
			st.step()
		}
	}

}

/**
 * Removes the manga's links in manga_tags; the tag rows themselves stay in tags.
 */
class DaoQueryLambda7(private val id: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("DELETE FROM manga_tags WHERE manga_id = ?").use { st ->
			st.bindLong(1, id)
			st.step()
		}
	}

}

/**
 * Reports whether a manga row with this id exists.
 */
class DaoQueryLambda8(private val id: Long) : Function1<SQLiteConnection, Boolean> {
	override fun invoke(con: SQLiteConnection): Boolean {
		return con.prepare("SELECT EXISTS(SELECT * FROM manga WHERE manga_id = ?)").use { st ->
			st.bindLong(1, id)
			// EXISTS always yields one row holding 0 or 1. The && short-circuits, so column 0 is
			// read only after step has produced that row.
			st.step() && st.getLong(0).toInt() != 0
		}
	}

}

/**
 * Loads the per-manga preferences row, or null when the manga has none.
 */
class DaoQueryLambda9(private val mangaId: Long) : Function1<SQLiteConnection, MangaPrefsEntity?> {
	override fun invoke(con: SQLiteConnection): MangaPrefsEntity? {
		return con.prepare("SELECT * FROM preferences WHERE manga_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, mangaId)
			val cMangaId = getColumnIndexOrThrow(st, "manga_id")
			val cMode = getColumnIndexOrThrow(st, "mode")
			val cCfBrightness = getColumnIndexOrThrow(st, "cf_brightness")
			val cCfContrast = getColumnIndexOrThrow(st, "cf_contrast")
			// The cf flags are stored as integers, and any nonzero value maps to true.
			val cCfInvert = getColumnIndexOrThrow(st, "cf_invert")
			val cCfGrayscale = getColumnIndexOrThrow(st, "cf_grayscale")
			val cCfBook = getColumnIndexOrThrow(st, "cf_book")
			// The three override columns are nullable, and SQL NULL becomes a Kotlin null.
			val cTitleOverride = getColumnIndexOrThrow(st, "title_override")
			val cCoverOverride = getColumnIndexOrThrow(st, "cover_override")
			val cContentRatingOverride = getColumnIndexOrThrow(st, "content_rating_override")
			if (st.step()) {
				MangaPrefsEntity(mangaId = st.getLong(cMangaId),
					mode = st.getLong(cMode).toInt(),
					cfBrightness = st.getDouble(cCfBrightness).toFloat(),
					cfContrast = st.getDouble(cCfContrast).toFloat(),
					cfInvert = st.getLong(cCfInvert).toInt() != 0,
					cfGrayscale = st.getLong(cCfGrayscale).toInt() != 0,
					cfBook = st.getLong(cCfBook).toInt() != 0,
					titleOverride = if (st.isNull(cTitleOverride)) null else st.getText(cTitleOverride),
					coverOverride = if (st.isNull(cCoverOverride)) null else st.getText(cCoverOverride),
					contentRatingOverride = if (st.isNull(cContentRatingOverride)) null else st.getText(cContentRatingOverride)
				)
			} else null
		}
	}

}

/**
 * Runs the same query and row mapping as DaoQueryLambda9 and returns the same result for the same
 * mangaId.
 */
class DaoQueryLambda10(private val mangaId: Long) : Function1<SQLiteConnection, MangaPrefsEntity?> {
	override fun invoke(con: SQLiteConnection): MangaPrefsEntity? {
		return con.prepare("SELECT * FROM preferences WHERE manga_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, mangaId)
			val cMangaId = getColumnIndexOrThrow(st, "manga_id")
			val cMode = getColumnIndexOrThrow(st, "mode")
			val cCfBrightness = getColumnIndexOrThrow(st, "cf_brightness")
			val cCfContrast = getColumnIndexOrThrow(st, "cf_contrast")
			val cCfInvert = getColumnIndexOrThrow(st, "cf_invert")
			val cCfGrayscale = getColumnIndexOrThrow(st, "cf_grayscale")
			val cCfBook = getColumnIndexOrThrow(st, "cf_book")
			val cTitleOverride = getColumnIndexOrThrow(st, "title_override")
			val cCoverOverride = getColumnIndexOrThrow(st, "cover_override")
			val cContentRatingOverride = getColumnIndexOrThrow(st, "content_rating_override")
			if (st.step()) {
				MangaPrefsEntity(mangaId = st.getLong(cMangaId),
					mode = st.getLong(cMode).toInt(),
					cfBrightness = st.getDouble(cCfBrightness).toFloat(),
					cfContrast = st.getDouble(cCfContrast).toFloat(),
					cfInvert = st.getLong(cCfInvert).toInt() != 0,
					cfGrayscale = st.getLong(cCfGrayscale).toInt() != 0,
					cfBook = st.getLong(cCfBook).toInt() != 0,
					titleOverride = if (st.isNull(cTitleOverride)) null else st.getText(cTitleOverride),
					coverOverride = if (st.isNull(cCoverOverride)) null else st.getText(cCoverOverride),
					contentRatingOverride = if (st.isNull(cContentRatingOverride)) null else st.getText(cContentRatingOverride)
				)
			} else null
		}
	}

}

/**
 * Marks one track_logs row as read by setting unread to 0; an id that matches no row changes
 * nothing.
 */
class DaoQueryLambda11(private val id: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("UPDATE track_logs SET unread = 0 WHERE id = ?").use { st ->
			st.bindLong(1, id)
			st.step()
		}
	}

}

/**
 * Loads one category by id, but only while it is live (deleted_at = 0); a soft-deleted category
 * returns null.
 */
class DaoQueryLambda12(private val categoryId: Long) : Function1<SQLiteConnection, FavouriteCategoryEntity?> {
	override fun invoke(con: SQLiteConnection): FavouriteCategoryEntity? {
		return con.prepare("SELECT * FROM favourite_categories WHERE category_id = ? AND deleted_at = 0").use { st ->
			var p = 1
			st.bindLong(p++, categoryId)
			val cCategoryId = getColumnIndexOrThrow(st, "category_id")
			val cCreatedAt = getColumnIndexOrThrow(st, "created_at")
			val cSortKey = getColumnIndexOrThrow(st, "sort_key")
			val cTitle = getColumnIndexOrThrow(st, "title")
			val cOrder = getColumnIndexOrThrow(st, "order")
			val cTrack = getColumnIndexOrThrow(st, "track")
			val cShowInLib = getColumnIndexOrThrow(st, "show_in_lib")
			val cDeletedAt = getColumnIndexOrThrow(st, "deleted_at")
			if (st.step()) {
				// categoryId is narrowed from the stored Long to Int, and order is kept as the
				// stored text.
				FavouriteCategoryEntity(categoryId = st.getLong(cCategoryId).toInt(),
					createdAt = st.getLong(cCreatedAt),
					sortKey = st.getLong(cSortKey).toInt(),
					title = st.getText(cTitle),
					order = st.getText(cOrder),
					track = st.getLong(cTrack).toInt() != 0,
					showInLib = st.getLong(cShowInLib).toInt() != 0,
					deletedAt = st.getLong(cDeletedAt))
			} else null
		}
	}

}

/**
 * Permanently removes categories that were soft-deleted before the cutoff. Example: with
 * maxDeletedAt 1000, a row with deleted_at 500 is removed, while rows with 0 (live) or 1500 are
 * kept.
 */
class DaoQueryLambda13(private val maxDeletedAt: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("DELETE FROM favourite_categories WHERE deleted_at != 0 AND deleted_at < ?").use { st ->
			st.bindLong(1, maxDeletedAt)
			st.step()
		}
	}

}

/**
 * Lists the categories that hold one manga, reached through its live favourite rows.
 */
class DaoQueryLambda14(private val id: Long) : Function1<SQLiteConnection, List<FavouriteCategoryEntity>> {
	override fun invoke(con: SQLiteConnection): List<FavouriteCategoryEntity> {
		// Rows are filtered by the favourite's deleted_at; the category's own deleted_at is not
		// filtered and is copied into the entity as stored.
		return con.prepare("SELECT favourite_categories.* FROM favourites LEFT JOIN favourite_categories ON favourite_categories.category_id = favourites.category_id WHERE favourites.manga_id = ? AND favourites.deleted_at = 0").use { st ->
			buildList {
				var p = 1
				st.bindLong(p++, id)
				val cCategoryId = getColumnIndexOrThrow(st, "category_id")
				val cCreatedAt = getColumnIndexOrThrow(st, "created_at")
				val cSortKey = getColumnIndexOrThrow(st, "sort_key")
				val cTitle = getColumnIndexOrThrow(st, "title")
				val cOrder = getColumnIndexOrThrow(st, "order")
				val cTrack = getColumnIndexOrThrow(st, "track")
				val cShowInLib = getColumnIndexOrThrow(st, "show_in_lib")
				val cDeletedAt = getColumnIndexOrThrow(st, "deleted_at")
				while (st.step()) {
					FavouriteCategoryEntity(categoryId = st.getLong(cCategoryId).toInt(),
						createdAt = st.getLong(cCreatedAt),
						sortKey = st.getLong(cSortKey).toInt(),
						title = st.getText(cTitle),
						order = st.getText(cOrder),
						track = st.getLong(cTrack).toInt() != 0,
						showInLib = st.getLong(cShowInLib).toInt() != 0,
						deletedAt = st.getLong(cDeletedAt)).also { add(it) }
				}
			}
		}
	}

}

/**
 * Counts the live favourite rows of one manga, which gives the number of categories it is in.
 */
class DaoQueryLambda15(private val id: Long) : Function1<SQLiteConnection, Int> {
	override fun invoke(con: SQLiteConnection): Int {
		return con.prepare("SELECT COUNT(category_id) FROM favourites WHERE manga_id = ? AND deleted_at = 0").use { st ->
			var p = 1
			st.bindLong(p++, id)
			// An aggregate query always returns exactly one row, so the 0 fallback only covers a
			// step that yields nothing.
			if (st.step()) st.getLong(0).toInt() else 0
		}
	}

}

/**
 * Returns the distinct category ids of one manga's live favourites, ordered by favourite creation
 * time.
 */
class DaoQueryLambda16(private val mangaId: Long) : Function1<SQLiteConnection, List<Long>> {
	override fun invoke(con: SQLiteConnection): List<Long> {
		return con.prepare("SELECT DISTINCT category_id FROM favourites WHERE manga_id = ? AND deleted_at = 0 ORDER BY favourites.created_at ASC").use { st ->
			buildList {
				var p = 1
				st.bindLong(p++, mangaId)
				while (st.step()) {
					// The only selected column is read by position 0, with no name lookup.
					st.getLong(0).also { add(it) }
				}
			}
		}
	}

}

/**
 * Permanently removes favourite rows soft-deleted before the cutoff; live rows have deleted_at 0
 * and are always kept.
 */
class DaoQueryLambda17(private val maxDeletedAt: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("DELETE FROM favourites WHERE deleted_at != 0 AND deleted_at < ?").use { st ->
			st.bindLong(1, maxDeletedAt)
			st.step()
		}
	}

}

/**
 * Lists one manga's live favourite rows, one for each category it belongs to.
 */
class DaoQueryLambda18(private val id: Long) : Function1<SQLiteConnection, List<FavouriteEntity>> {
	override fun invoke(con: SQLiteConnection): List<FavouriteEntity> {
		return con.prepare("SELECT * FROM favourites WHERE manga_id = ? AND deleted_at = 0").use { st ->
			buildList {
				var p = 1
				st.bindLong(p++, id)
				val cMangaId = getColumnIndexOrThrow(st, "manga_id")
				val cCategoryId = getColumnIndexOrThrow(st, "category_id")
				val cSortKey = getColumnIndexOrThrow(st, "sort_key")
				val cPinned = getColumnIndexOrThrow(st, "pinned")
				val cCreatedAt = getColumnIndexOrThrow(st, "created_at")
				val cDeletedAt = getColumnIndexOrThrow(st, "deleted_at")
				while (st.step()) {
					// pinned maps to isPinned, with any nonzero value read as true.
					FavouriteEntity(mangaId = st.getLong(cMangaId),
						categoryId = st.getLong(cCategoryId),
						sortKey = st.getLong(cSortKey).toInt(),
						isPinned = st.getLong(cPinned).toInt() != 0,
						createdAt = st.getLong(cCreatedAt),
						deletedAt = st.getLong(cDeletedAt)).also { add(it) }
				}
			}
		}
	}

}

/**
 * Soft-deletes, by stamping deletedAt, every live history row whose manga has no favourites row at
 * all.
 */
class DaoQueryLambda19(private val deletedAt: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		// NOT EXISTS checks favourites without a deleted_at filter, so even a soft-deleted
		// favourite keeps its history live. Example: history for manga 3 with only a deleted
		// favourite is left untouched.
		con.prepare("UPDATE history SET deleted_at = ? WHERE deleted_at = 0 AND NOT EXISTS(SELECT * FROM favourites WHERE history.manga_id = favourites.manga_id)").use { st ->
			st.bindLong(1, deletedAt)
			st.step()
		}
	}

}

/**
 * Loads the live history entry of one manga, or null when it has none or the entry is
 * soft-deleted.
 */
class DaoQueryLambda20(private val id: Long) : Function1<SQLiteConnection, HistoryEntity?> {
	override fun invoke(con: SQLiteConnection): HistoryEntity? {
		return con.prepare("SELECT * FROM history WHERE manga_id = ? AND deleted_at = 0").use { st ->
			var p = 1
			st.bindLong(p++, id)
			val cMangaId = getColumnIndexOrThrow(st, "manga_id")
			val cCreatedAt = getColumnIndexOrThrow(st, "created_at")
			val cUpdatedAt = getColumnIndexOrThrow(st, "updated_at")
			val cChapterId = getColumnIndexOrThrow(st, "chapter_id")
			val cPage = getColumnIndexOrThrow(st, "page")
			val cScroll = getColumnIndexOrThrow(st, "scroll")
			val cPercent = getColumnIndexOrThrow(st, "percent")
			val cDeletedAt = getColumnIndexOrThrow(st, "deleted_at")
			val cChapters = getColumnIndexOrThrow(st, "chapters")
			if (st.step()) {
				HistoryEntity(mangaId = st.getLong(cMangaId),
					createdAt = st.getLong(cCreatedAt),
					updatedAt = st.getLong(cUpdatedAt),
					chapterId = st.getLong(cChapterId),
					page = st.getLong(cPage).toInt(),
					scroll = st.getDouble(cScroll).toFloat(),
					percent = st.getDouble(cPercent).toFloat(),
					deletedAt = st.getLong(cDeletedAt),
					chapters = st.getLong(cChapters).toInt())
			} else null
		}
	}

}

/**
 * Runs the same query and mapping as DaoQueryLambda20, returning the live history entry or null.
 */
class DaoQueryLambda21(private val id: Long) : Function1<SQLiteConnection, HistoryEntity?> {
	override fun invoke(con: SQLiteConnection): HistoryEntity? {
		return con.prepare("SELECT * FROM history WHERE manga_id = ? AND deleted_at = 0").use { st ->
			var p = 1
			st.bindLong(p++, id)
			val cMangaId = getColumnIndexOrThrow(st, "manga_id")
			val cCreatedAt = getColumnIndexOrThrow(st, "created_at")
			val cUpdatedAt = getColumnIndexOrThrow(st, "updated_at")
			val cChapterId = getColumnIndexOrThrow(st, "chapter_id")
			val cPage = getColumnIndexOrThrow(st, "page")
			val cScroll = getColumnIndexOrThrow(st, "scroll")
			val cPercent = getColumnIndexOrThrow(st, "percent")
			val cDeletedAt = getColumnIndexOrThrow(st, "deleted_at")
			val cChapters = getColumnIndexOrThrow(st, "chapters")
			if (st.step()) {
				HistoryEntity(mangaId = st.getLong(cMangaId),
					createdAt = st.getLong(cCreatedAt),
					updatedAt = st.getLong(cUpdatedAt),
					chapterId = st.getLong(cChapterId),
					page = st.getLong(cPage).toInt(),
					scroll = st.getDouble(cScroll).toFloat(),
					percent = st.getDouble(cPercent).toFloat(),
					deletedAt = st.getLong(cDeletedAt),
					chapters = st.getLong(cChapters).toInt())
			} else null
		}
	}

}

/**
 * Permanently removes history rows soft-deleted before the cutoff, while live rows (deleted_at 0)
 * are kept.
 */
class DaoQueryLambda22(private val maxDeletedAt: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("DELETE FROM history WHERE deleted_at != 0 AND deleted_at < ?").use { st ->
			st.bindLong(1, maxDeletedAt)
			st.step()
		}
	}

}

/**
 * Returns the stored local path of one manga.
 */
class DaoQueryLambda23(private val mangaId: Long) : Function1<SQLiteConnection, String?> {
	override fun invoke(con: SQLiteConnection): String? {
		return con.prepare("SELECT path FROM local_index WHERE manga_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, mangaId)
			// The result is null both when no index row exists and when the path column is NULL.
			if (st.step() && !st.isNull(0)) st.getText(0) else null
		}
	}

}

/**
 * Removes the manga's row from local_index, so later path lookups for it return null.
 */
class DaoQueryLambda24(private val mangaId: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("DELETE FROM local_index WHERE manga_id = ?").use { st ->
			st.bindLong(1, mangaId)
			st.step()
		}
	}

}

/**
 * Returns the average duration per page over all stats rows of one manga.
 */
class DaoQueryLambda25(private val id: Long) : Function1<SQLiteConnection, Long> {
	override fun invoke(con: SQLiteConnection): Long {
		// Totals are summed first and then divided. Example: durations 3000 and 2000 over 2 and 3
		// pages give 5000 / 5 = 1000, and with integer columns the division truncates. With no
		// rows, or a page total of 0, SQLite yields NULL, which IFNULL turns into 0.
		return con.prepare("SELECT IFNULL(SUM(duration)/SUM(pages), 0) FROM stats WHERE manga_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, id)
			if (st.step()) st.getLong(0) else 0L
		}
	}

}

/**
 * Lists one manga's stats rows in ascending started_at order.
 */
class DaoQueryLambda26(private val id: Long) : Function1<SQLiteConnection, List<StatsEntity>> {
	override fun invoke(con: SQLiteConnection): List<StatsEntity> {
		return con.prepare("SELECT * FROM stats WHERE manga_id = ? ORDER BY started_at").use { st ->
			buildList {
				var p = 1
				st.bindLong(p++, id)
				val cMangaId = getColumnIndexOrThrow(st, "manga_id")
				val cStartedAt = getColumnIndexOrThrow(st, "started_at")
				val cDuration = getColumnIndexOrThrow(st, "duration")
				val cPages = getColumnIndexOrThrow(st, "pages")
				while (st.step()) {
					StatsEntity(mangaId = st.getLong(cMangaId),
						startedAt = st.getLong(cStartedAt),
						duration = st.getLong(cDuration),
						pages = st.getLong(cPages).toInt()).also { add(it) }
				}
			}
		}
	}

}

/**
 * Returns the total pages over one manga's stats rows; SUM over no rows is NULL, which IFNULL maps
 * to 0.
 */
class DaoQueryLambda27(private val id: Long) : Function1<SQLiteConnection, Int> {
	override fun invoke(con: SQLiteConnection): Int {
		return con.prepare("SELECT IFNULL(SUM(pages),0) FROM stats WHERE manga_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, id)
			// The Long sum is narrowed to Int, so a total beyond the Int range would wrap.
			if (st.step()) st.getLong(0).toInt() else 0
		}
	}

}

/**
 * Counts one manga's stats rows, which is 0 when it has none.
 */
class DaoQueryLambda28(private val id: Long) : Function1<SQLiteConnection, Int> {
	override fun invoke(con: SQLiteConnection): Int {
		return con.prepare("SELECT COUNT(*) FROM stats WHERE manga_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, id)
			if (st.step()) st.getLong(0).toInt() else 0
		}
	}

}

/**
 * Returns chapters_new for one manga. The result is 0 both when no tracks row exists (step is
 * false) and when the stored value is NULL (IFNULL).
 */
class DaoQueryLambda29(private val id: Long) : Function1<SQLiteConnection, Int> {
	override fun invoke(con: SQLiteConnection): Int {
		return con.prepare("SELECT IFNULL(chapters_new,0) FROM tracks WHERE manga_id = ?").use { st ->
			var p = 1
			st.bindLong(p++, id)
			if (st.step()) st.getLong(0).toInt() else 0
		}
	}

}

/**
 * Resets the manga's chapters_new count to 0, so DaoQueryLambda29 returns 0 for it afterwards.
 */
class DaoQueryLambda30(private val id: Long) : Function1<SQLiteConnection, Unit> {
	override fun invoke(con: SQLiteConnection) {
		con.prepare("UPDATE tracks SET chapters_new = 0 WHERE manga_id = ?").use { st ->
			st.bindLong(1, id)
			st.step()
		}
	}

}
