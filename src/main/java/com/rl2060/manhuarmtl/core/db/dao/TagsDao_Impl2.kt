/*
 * Binds entity fields into a prepared SQLite statement and supplies the matching UPDATE or DELETE
 * SQL, picking one of fourteen branches by the integer passed to the constructor. Room's
 * EntityDeleteOrUpdateAdapter prepares the string from createQuery once and then calls bind for
 * each entity, so in every branch the bind indices must follow the placeholder order of the query
 * with the same classId. Most update branches bind the new column values first and then repeat the
 * key columns for the WHERE clause. Any classId other than 0 to 12 falls through to the tracks
 * branch in both methods.
 */
package com.rl2060.manhuarmtl.core.db.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter

import com.rl2060.manhuarmtl.bookmarks.data.BookmarkEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaPrefsEntity
import com.rl2060.manhuarmtl.core.db.entity.MangaSourceEntity
import com.rl2060.manhuarmtl.core.db.entity.TagEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteCategoryEntity
import com.rl2060.manhuarmtl.favourites.data.FavouriteEntity
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndexEntity
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblingEntity
import com.rl2060.manhuarmtl.stats.data.StatsEntity
import com.rl2060.manhuarmtl.suggestions.data.SuggestionEntity
import com.rl2060.manhuarmtl.tracker.data.TrackEntity

// One adapter class shared by several entity types; classId selects the entity and its query.
class TagsDao_Impl2(val classId : Int) : EntityDeleteOrUpdateAdapter<Any?>() {
	/**
	 * Each branch casts the untyped entity to the class its query expects, so an entity of another
	 * class, or null, makes the cast throw before anything is bound.
	 */
	public override fun bind(statement: SQLiteStatement, entity: Any?) {
		when(this.classId) {
			0 ->  {
				entity as TagEntity
				// tag_id is bound here for the SET list and again at index 6 for the WHERE clause
				// with the same value, so the row is found by its current id and its key is
				// rewritten to itself. For example, id 5 gives SET tag_id = 5 … WHERE tag_id = 5.
				statement.bindLong(1, entity.id)
				statement.bindText(2, entity.title)
				statement.bindText(3, entity.key)
				statement.bindText(4, entity.source)
				// Booleans are stored as integers: true binds 1 and false binds 0.
				statement.bindLong(5, if (entity.isPinned) 1L else 0L)
				statement.bindLong(6, entity.id)
			}
			1 ->  {
				// Bookmarks have a two-column key, so mangaId and pageId fill indices 1 and 2 for
				// SET and indices 9 and 10 for WHERE, giving ten bindings for ten placeholders.
				entity as BookmarkEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.pageId)
				statement.bindLong(3, entity.chapterId)
				statement.bindLong(4, entity.page.toLong())
				statement.bindLong(5, entity.scroll.toLong())
				statement.bindText(6, entity.imageUrl)
				statement.bindLong(7, entity.createdAt)
				statement.bindDouble(8, entity.percent.toDouble())
				statement.bindLong(9, entity.mangaId)
				statement.bindLong(10, entity.pageId)
			}
			2 ->  {
				// The DELETE for classId 2 has a single placeholder, so only the id is bound.
				entity as MangaEntity
				statement.bindLong(1, entity.id)
			}
			// Same bindings as classId 4. Its query uses UPDATE OR IGNORE, so a row whose update
			// would break a constraint is skipped rather than failing the statement.
			3 ->  {
				entity as MangaEntity
				statement.bindLong(1, entity.id)
				statement.bindText(2, entity.title)
				// Nullable text columns need an explicit bindNull, because bindText takes a
				// non-null String; the local copy lets the null check smart-cast the value.
				val _tmpAltTitle: String? = entity.altTitles
				if (_tmpAltTitle == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpAltTitle)
				}
				statement.bindText(4, entity.url)
				statement.bindText(5, entity.publicUrl)
				statement.bindDouble(6, entity.rating.toDouble())
				statement.bindLong(7, if (entity.isNsfw) 1L else 0L)
				val _tmpContentRating: String? = entity.contentRating
				if (_tmpContentRating == null) {
					statement.bindNull(8)
				} else {
					statement.bindText(8, _tmpContentRating)
				}
				statement.bindText(9, entity.coverUrl)
				val _tmpLargeCoverUrl: String? = entity.largeCoverUrl
				if (_tmpLargeCoverUrl == null) {
					statement.bindNull(10)
				} else {
					statement.bindText(10, _tmpLargeCoverUrl)
				}
				val _tmpState: String? = entity.state
				if (_tmpState == null) {
					statement.bindNull(11)
				} else {
					statement.bindText(11, _tmpState)
				}
				val _tmpAuthors: String? = entity.authors
				if (_tmpAuthors == null) {
					statement.bindNull(12)
				} else {
					statement.bindText(12, _tmpAuthors)
				}
				statement.bindText(13, entity.source)
				statement.bindLong(14, entity.id)
			}
			// Binds exactly like classId 3. Only the SQL differs: plain UPDATE uses the default
			// conflict handling, which aborts the statement on a constraint violation.
			4 ->  {
				entity as MangaEntity
				statement.bindLong(1, entity.id)
				statement.bindText(2, entity.title)
				val _tmpAltTitle_1: String? = entity.altTitles
				if (_tmpAltTitle_1 == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpAltTitle_1)
				}
				statement.bindText(4, entity.url)
				statement.bindText(5, entity.publicUrl)
				statement.bindDouble(6, entity.rating.toDouble())
				statement.bindLong(7, if (entity.isNsfw) 1L else 0L)
				val _tmpContentRating_1: String? = entity.contentRating
				if (_tmpContentRating_1 == null) {
					statement.bindNull(8)
				} else {
					statement.bindText(8, _tmpContentRating_1)
				}
				statement.bindText(9, entity.coverUrl)
				val _tmpLargeCoverUrl_1: String? = entity.largeCoverUrl
				if (_tmpLargeCoverUrl_1 == null) {
					statement.bindNull(10)
				} else {
					statement.bindText(10, _tmpLargeCoverUrl_1)
				}
				val _tmpState_1: String? = entity.state
				if (_tmpState_1 == null) {
					statement.bindNull(11)
				} else {
					statement.bindText(11, _tmpState_1)
				}
				val _tmpAuthors_1: String? = entity.authors
				if (_tmpAuthors_1 == null) {
					statement.bindNull(12)
				} else {
					statement.bindText(12, _tmpAuthors_1)
				}
				// Index 13 is the last SET column, source; index 14 repeats the id for the WHERE
				// clause, matching the fourteen placeholders in the query.
				statement.bindText(13, entity.source)
				statement.bindLong(14, entity.id)
			}
			5 ->  {
				// Sources are keyed by the source text itself, so it is bound at index 1 for SET
				// and again at index 8 for WHERE.
				entity as MangaSourceEntity
				statement.bindText(1, entity.source)
				statement.bindLong(2, if (entity.isEnabled) 1L else 0L)
				statement.bindLong(3, entity.sortKey.toLong())
				statement.bindLong(4, entity.addedIn)
				statement.bindLong(5, entity.lastUsedAt)
				statement.bindLong(6, if (entity.isPinned) 1L else 0L)
				statement.bindLong(7, entity.cfState)
				statement.bindText(8, entity.source)
			}
			6 ->  {
				// Preferences are keyed by mangaId, bound first and again last, at index 11. The
				// three override columns between them may be null.
				entity as MangaPrefsEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.mode.toLong())
				statement.bindDouble(3, entity.cfBrightness.toDouble())
				statement.bindDouble(4, entity.cfContrast.toDouble())
				statement.bindLong(5, if (entity.cfInvert) 1L else 0L)
				statement.bindLong(6, if (entity.cfGrayscale) 1L else 0L)
				statement.bindLong(7, if (entity.cfBook) 1L else 0L)
				val _tmpTitleOverride: String? = entity.titleOverride
				if (_tmpTitleOverride == null) {
					statement.bindNull(8)
				} else {
					statement.bindText(8, _tmpTitleOverride)
				}
				val _tmpCoverUrlOverride: String? = entity.coverOverride
				if (_tmpCoverUrlOverride == null) {
					statement.bindNull(9)
				} else {
					statement.bindText(9, _tmpCoverUrlOverride)
				}
				val _tmpContentRatingOverride: String? = entity.contentRatingOverride
				if (_tmpContentRatingOverride == null) {
					statement.bindNull(10)
				} else {
					statement.bindText(10, _tmpContentRatingOverride)
				}
				statement.bindLong(11, entity.mangaId)
			}
			7 ->  {
				entity as FavouriteCategoryEntity
				// categoryId is converted to Long because bindLong takes a Long. It is bound at
				// index 1 for SET and at index 9 for WHERE.
				statement.bindLong(1, entity.categoryId.toLong())
				statement.bindLong(2, entity.createdAt)
				statement.bindLong(3, entity.sortKey.toLong())
				statement.bindText(4, entity.title)
				statement.bindText(5, entity.order)
				statement.bindLong(6, if (entity.track) 1L else 0L)
				statement.bindLong(7, if (entity.showInLib) 1L else 0L)
				statement.bindLong(8, entity.deletedAt)
				statement.bindLong(9, entity.categoryId.toLong())
			}
			8 ->  {
				entity as FavouriteEntity
				// Favourites are matched on the pair mangaId and categoryId, bound at indices 7
				// and 8 after the six SET values.
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.categoryId)
				statement.bindLong(3, entity.sortKey.toLong())
				statement.bindLong(4, if (entity.isPinned) 1L else 0L)
				statement.bindLong(5, entity.createdAt)
				statement.bindLong(6, entity.deletedAt)
				statement.bindLong(7, entity.mangaId)
				statement.bindLong(8, entity.categoryId)
			}
			9 ->  {
				entity as LocalMangaIndexEntity
				// Two SET columns and one key give three bindings, with mangaId used twice.
				statement.bindLong(1, entity.mangaId)
				statement.bindText(2, entity.path)
				statement.bindLong(3, entity.mangaId)
			}
			10 ->  {
				entity as ScrobblingEntity
				// Scrobblings use a three-part key. scrobbler, id and mangaId are bound at 1 to 3
				// for SET and again at 9 to 11 for WHERE, in the same order as the query's AND
				// terms.
				statement.bindLong(1, entity.scrobbler.toLong())
				statement.bindLong(2, entity.id)
				statement.bindLong(3, entity.mangaId)
				statement.bindLong(4, entity.targetId)
				val _tmpStatus: String? = entity.status
				if (_tmpStatus == null) {
					statement.bindNull(5)
				} else {
					statement.bindText(5, _tmpStatus)
				}
				statement.bindLong(6, entity.chapter.toLong())
				val _tmpComment: String? = entity.comment
				if (_tmpComment == null) {
					statement.bindNull(7)
				} else {
					statement.bindText(7, _tmpComment)
				}
				statement.bindDouble(8, entity.rating.toDouble())
				statement.bindLong(9, entity.scrobbler.toLong())
				statement.bindLong(10, entity.id)
				statement.bindLong(11, entity.mangaId)
			}
			11 ->  {
				entity as StatsEntity
				// Stats rows are matched on mangaId and startedAt, so both appear at the start for
				// SET and at indices 5 and 6 for WHERE.
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.startedAt)
				statement.bindLong(3, entity.duration)
				statement.bindLong(4, entity.pages.toLong())
				statement.bindLong(5, entity.mangaId)
				statement.bindLong(6, entity.startedAt)
			}
			12 ->  {
				// Suggestions bind three SET values and then mangaId again as the key. The query
				// says OR ABORT explicitly, which is the same as the default conflict handling.
				entity as SuggestionEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindDouble(2, entity.relevance.toDouble())
				statement.bindLong(3, entity.createdAt)
				statement.bindLong(4, entity.mangaId)
			}
			else ->  {
				// Reached for any classId not listed above, not only for the tracks id, so an
				// unexpected classId ends up casting the entity to TrackEntity.
				entity as TrackEntity
				statement.bindLong(1, entity.mangaId)
				statement.bindLong(2, entity.lastChapterId)
				statement.bindLong(3, entity.newChapters.toLong())
				statement.bindLong(4, entity.lastCheckTime)
				statement.bindLong(5, entity.lastChapterDate)
				statement.bindLong(6, entity.lastResult.toLong())
				val _tmpLastError: String? = entity.lastError
				if (_tmpLastError == null) {
					statement.bindNull(7)
				} else {
					statement.bindText(7, _tmpLastError)
				}
				// mangaId at index 8 fills the single WHERE placeholder after the seven SET
				// columns.
				statement.bindLong(8, entity.mangaId)
			}
		}
	}

	/**
	 * Every string here must keep the same placeholder count and column order as the bind branch
	 * with the same classId. Adding a column on one side only would shift every later binding onto
	 * the wrong column.
	 */
	public override fun createQuery(): String = when (classId) {
		0 -> "UPDATE `tags` SET `tag_id` = ?,`title` = ?,`key` = ?,`source` = ?,`pinned` = ? WHERE `tag_id` = ?"
		1 -> "UPDATE `bookmarks` SET `manga_id` = ?,`page_id` = ?,`chapter_id` = ?,`page` = ?,`scroll` = ?,`image` = ?,`created_at` = ?,`percent` = ? WHERE `manga_id` = ? AND `page_id` = ?"
		// Only this branch deletes. All the others update every mapped column, including the key
		// columns themselves.
		2 -> "DELETE FROM `manga` WHERE `manga_id` = ?"
		// OR IGNORE makes a conflicting row a silent no-op. Branch 4 below runs the same update
		// with default conflict handling instead.
		3 -> "UPDATE OR IGNORE `manga` SET `manga_id` = ?,`title` = ?,`alt_title` = ?,`url` = ?,`public_url` = ?,`rating` = ?,`nsfw` = ?,`content_rating` = ?,`cover_url` = ?,`large_cover_url` = ?,`state` = ?,`author` = ?,`source` = ? WHERE `manga_id` = ?"
		4 -> "UPDATE `manga` SET `manga_id` = ?,`title` = ?,`alt_title` = ?,`url` = ?,`public_url` = ?,`rating` = ?,`nsfw` = ?,`content_rating` = ?,`cover_url` = ?,`large_cover_url` = ?,`state` = ?,`author` = ?,`source` = ? WHERE `manga_id` = ?"
		5 -> "UPDATE `sources` SET `source` = ?,`enabled` = ?,`sort_key` = ?,`added_in` = ?,`used_at` = ?,`pinned` = ?,`cf_state` = ? WHERE `source` = ?"
		6 -> "UPDATE `preferences` SET `manga_id` = ?,`mode` = ?,`cf_brightness` = ?,`cf_contrast` = ?,`cf_invert` = ?,`cf_grayscale` = ?,`cf_book` = ?,`title_override` = ?,`cover_override` = ?,`content_rating_override` = ? WHERE `manga_id` = ?"
		7 -> "UPDATE `favourite_categories` SET `category_id` = ?,`created_at` = ?,`sort_key` = ?,`title` = ?,`order` = ?,`track` = ?,`show_in_lib` = ?,`deleted_at` = ? WHERE `category_id` = ?"
		8 -> "UPDATE `favourites` SET `manga_id` = ?,`category_id` = ?,`sort_key` = ?,`pinned` = ?,`created_at` = ?,`deleted_at` = ? WHERE `manga_id` = ? AND `category_id` = ?"
		9 -> "UPDATE `local_index` SET `manga_id` = ?,`path` = ? WHERE `manga_id` = ?"
		10 -> "UPDATE `scrobblings` SET `scrobbler` = ?,`id` = ?,`manga_id` = ?,`target_id` = ?,`status` = ?,`chapter` = ?,`comment` = ?,`rating` = ? WHERE `scrobbler` = ? AND `id` = ? AND `manga_id` = ?"
		11 -> "UPDATE `stats` SET `manga_id` = ?,`started_at` = ?,`duration` = ?,`pages` = ? WHERE `manga_id` = ? AND `started_at` = ?"
		// OR ABORT rolls back the current statement on a constraint conflict and raises an error,
		// which is SQLite's default behaviour anyway.
		12 -> "UPDATE OR ABORT `suggestions` SET `manga_id` = ?,`relevance` = ?,`created_at` = ? WHERE `manga_id` = ?"
		else -> "UPDATE `tracks` SET `manga_id` = ?,`last_chapter_id` = ?,`chapters_new` = ?,`last_check_time` = ?,`last_chapter_date` = ?,`last_result` = ?,`last_error` = ? WHERE `manga_id` = ?"
	}
}
