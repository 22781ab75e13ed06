package com.rl2060.manhuarmtl.core.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.rl2060.manhuarmtl.bookmarks.data.BookmarkEntity
import com.rl2060.manhuarmtl.core.db.entity.ChapterEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaPrefsEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaSourceEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaTagsEntity
import com.rl2060.manhuarmtl.core.db.entity.TagEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteCategoryEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteEntity
import com.rl2060.manhuarmtl.history.data.HistoryEntity
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndexEntity
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblingEntity
import com.rl2060.manhuarmtl.stats.data.StatsEntity
import com.rl2060.manhuarmtl.suggestions.data.SuggestionEntity
import com.rl2060.manhuarmtl.tracker.data.TrackEntity

/**
 * The insert adapters of the DAOs, merged into one class like their update counterpart
 * TagsDao_Impl2. classId is the table's position in the schema's table list (0 manga ... 15
 * local_index, the one LocalMangaIndexDao_Impl names); track_logs (9) has no entity and no insert.
 */
class `TagsDao_Impl$1`(val classId: Int) : EntityInsertAdapter<Any?>() {
	/**
	 * Binds the fields to the 1-based placeholders of createQuery() for the same classId, in
	 * column order. The cast throws ClassCastException when the entity is not that classId's type.
	 */
	public override fun bind(statement: SQLiteStatement, entity: Any?) {
		when (classId) {
			// Field and column names differ in places: altTitles goes to alt_title, isNsfw to nsfw
			// and authors to author.
			0 -> {
				entity as MangaEntity
				statement.bindLong(1, entity.id)
				statement.bindText(2, entity.title)
				// A null field binds SQL NULL. The same pattern is used for every nullable column
				// below.
				entity.altTitles?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
				statement.bindText(4, entity.url)
				statement.bindText(5, entity.publicUrl)
				// SQLite has no float or boolean type: Float is widened to double and Boolean is
				// stored as 1 or 0.
				statement.bindDouble(6, entity.rating.toDouble())
				statement.bindLong(7, if (entity.isNsfw) 1L else 0L)
				entity.contentRating?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
				statement.bindText(9, entity.coverUrl)
				entity.largeCoverUrl?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
				entity.state?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
				entity.authors?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
				statement.bindText(13, entity.source)
			}
			1 -> {
				entity as TagEntity
				statement.bindLong(1, entity.id)
				statement.bindText(2, entity.title)
				statement.bindText(3, entity.key)
				statement.bindText(4, entity.source)
				statement.bindLong(5, if (entity.isPinned) 1L else 0L)
			}
			2 -> {
				entity as HistoryEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.createdAt)
				statement.bindLong(3, entity.updatedAt)
				statement.bindLong(4, entity.chapterId)
				// Int fields are widened to the Long that INTEGER columns take.
				statement.bindLong(5, entity.page.toLong())
				statement.bindDouble(6, entity.scroll.toDouble())
				statement.bindDouble(7, entity.percent.toDouble())
				statement.bindLong(8, entity.deletedAt)
				statement.bindLong(9, entity.chapters.toLong())
			}
			3 -> {
				entity as MangaTagsEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.tagId)
			}
			4 -> {
				entity as ChapterEntity
				statement.bindLong(1, entity.chapterId)
				statement.bindLong(2, entity.mangaId)
				statement.bindText(3, entity.name)
				statement.bindDouble(4, entity.number.toDouble())
				statement.bindLong(5, entity.volume.toLong())
				statement.bindText(6, entity.url)
				entity.scanlator?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
				statement.bindLong(8, entity.uploadDate)
				entity.branch?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
				statement.bindText(10, entity.source)
				statement.bindLong(11, entity.index.toLong())
			}
			5 -> {
				entity as FavouriteCategoryEntity
				// Bound into nullif(?, 0): id 0 lets AUTOINCREMENT choose the id.
				statement.bindLong(1, entity.categoryId.toLong())
				statement.bindLong(2, entity.createdAt)
				statement.bindLong(3, entity.sortKey.toLong())
				statement.bindText(4, entity.title)
				statement.bindText(5, entity.order)
				statement.bindLong(6, if (entity.track) 1L else 0L)
				statement.bindLong(7, if (entity.showInLib) 1L else 0L)
				statement.bindLong(8, entity.deletedAt)
			}
			6 -> {
				entity as FavouriteEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.categoryId)
				statement.bindLong(3, entity.sortKey.toLong())
				statement.bindLong(4, if (entity.isPinned) 1L else 0L)
				statement.bindLong(5, entity.createdAt)
				statement.bindLong(6, entity.deletedAt)
			}
			7 -> {
				entity as MangaPrefsEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.mode.toLong())
				statement.bindDouble(3, entity.cfBrightness.toDouble())
				statement.bindDouble(4, entity.cfContrast.toDouble())
				statement.bindLong(5, if (entity.cfInvert) 1L else 0L)
				statement.bindLong(6, if (entity.cfGrayscale) 1L else 0L)
				statement.bindLong(7, if (entity.cfBook) 1L else 0L)
				entity.titleOverride?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
				entity.coverOverride?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
				entity.contentRatingOverride?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
			}
			8 -> {
				entity as TrackEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.lastChapterId)
				// newChapters goes to the chapters_new column.
				statement.bindLong(3, entity.newChapters.toLong())
				statement.bindLong(4, entity.lastCheckTime)
				statement.bindLong(5, entity.lastChapterDate)
				statement.bindLong(6, entity.lastResult.toLong())
				entity.lastError?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
			}
			// There is no case 9, because track_logs has no insert. A classId of 9 would reach
			// else and fail its cast.
			10 -> {
				entity as SuggestionEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindDouble(2, entity.relevance.toDouble())
				statement.bindLong(3, entity.createdAt)
			}
			11 -> {
				entity as BookmarkEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.pageId)
				statement.bindLong(3, entity.chapterId)
				statement.bindLong(4, entity.page.toLong())
				// Bookmarks store scroll as an integer, while history stores it as a double.
				statement.bindLong(5, entity.scroll.toLong())
				// imageUrl goes to the `image` column.
				statement.bindText(6, entity.imageUrl)
				statement.bindLong(7, entity.createdAt)
				statement.bindDouble(8, entity.percent.toDouble())
			}
			12 -> {
				entity as ScrobblingEntity
				statement.bindLong(1, entity.scrobbler.toLong())
				statement.bindLong(2, entity.id)
				statement.bindLong(3, entity.mangaId)
				statement.bindLong(4, entity.targetId)
				entity.status?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
				statement.bindLong(6, entity.chapter.toLong())
				entity.comment?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
				statement.bindDouble(8, entity.rating.toDouble())
			}
			13 -> {
				entity as MangaSourceEntity
				// The source name is text and is bound first, before the other columns.
				statement.bindText(1, entity.source)
				statement.bindLong(2, if (entity.isEnabled) 1L else 0L)
				statement.bindLong(3, entity.sortKey.toLong())
				statement.bindLong(4, entity.addedIn)
				// lastUsedAt goes to the used_at column.
				statement.bindLong(5, entity.lastUsedAt)
				statement.bindLong(6, if (entity.isPinned) 1L else 0L)
				// cfState is already a Long, so it is bound without conversion.
				statement.bindLong(7, entity.cfState)
			}
			14 -> {
				entity as StatsEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.startedAt)
				statement.bindLong(3, entity.duration)
				statement.bindLong(4, entity.pages.toLong())
			}
			else -> {
				// Reached by 15 and by every id not matched above, so all of them are treated as
				// local_index.
				entity as LocalMangaIndexEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindText(2, entity.path)
			}
		}
	}

	/** The INSERT for this classId; its placeholders are bound in the order bind() uses. */
	public override fun createQuery(): String = when (classId) {
		// Each column list must match bind() for the same classId, so add a column in both places.
		// OR ABORT undoes only this statement and throws; earlier changes in the transaction stay.
		0 -> "INSERT OR ABORT INTO `manga` (`manga_id`,`title`,`alt_title`,`url`,`public_url`,`rating`,`nsfw`,`content_rating`,`cover_url`,`large_cover_url`,`state`,`author`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
		1 -> "INSERT OR ABORT INTO `tags` (`tag_id`,`title`,`key`,`source`,`pinned`) VALUES (?,?,?,?,?)"
		2 -> "INSERT OR ABORT INTO `history` (`manga_id`,`created_at`,`updated_at`,`chapter_id`,`page`,`scroll`,`percent`,`deleted_at`,`chapters`) VALUES (?,?,?,?,?,?,?,?,?)"
		3 -> "INSERT OR ABORT INTO `manga_tags` (`manga_id`,`tag_id`) VALUES (?,?)"
		4 -> "INSERT OR ABORT INTO `chapters` (`chapter_id`,`manga_id`,`name`,`number`,`volume`,`url`,`scanlator`,`upload_date`,`branch`,`source`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
		// nullif(?, 0) turns a categoryId of 0 into NULL, so SQLite assigns the id instead.
		5 -> "INSERT OR ABORT INTO `favourite_categories` (`category_id`,`created_at`,`sort_key`,`title`,`order`,`track`,`show_in_lib`,`deleted_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
		6 -> "INSERT OR ABORT INTO `favourites` (`manga_id`,`category_id`,`sort_key`,`pinned`,`created_at`,`deleted_at`) VALUES (?,?,?,?,?,?)"
		7 -> "INSERT OR ABORT INTO `preferences` (`manga_id`,`mode`,`cf_brightness`,`cf_contrast`,`cf_invert`,`cf_grayscale`,`cf_book`,`title_override`,`cover_override`,`content_rating_override`) VALUES (?,?,?,?,?,?,?,?,?,?)"
		8 -> "INSERT OR ABORT INTO `tracks` (`manga_id`,`last_chapter_id`,`chapters_new`,`last_check_time`,`last_chapter_date`,`last_result`,`last_error`) VALUES (?,?,?,?,?,?,?)"
		// Id 9 is skipped here too, so it falls through to the local_index query.
		10 -> "INSERT OR ABORT INTO `suggestions` (`manga_id`,`relevance`,`created_at`) VALUES (?,?,?)"
		11 -> "INSERT OR ABORT INTO `bookmarks` (`manga_id`,`page_id`,`chapter_id`,`page`,`scroll`,`image`,`created_at`,`percent`) VALUES (?,?,?,?,?,?,?,?)"
		12 -> "INSERT OR ABORT INTO `scrobblings` (`scrobbler`,`id`,`manga_id`,`target_id`,`status`,`chapter`,`comment`,`rating`) VALUES (?,?,?,?,?,?,?,?)"
		13 -> "INSERT OR ABORT INTO `sources` (`source`,`enabled`,`sort_key`,`added_in`,`used_at`,`pinned`,`cf_state`) VALUES (?,?,?,?,?,?,?)"
		14 -> "INSERT OR ABORT INTO `stats` (`manga_id`,`started_at`,`duration`,`pages`) VALUES (?,?,?,?)"
		// Plain INSERT: the upsert adapter catches its constraint error and runs the UPDATE instead.
		else -> "INSERT INTO `local_index` (`manga_id`,`path`) VALUES (?,?)"
	}
}
