/*
 * Bundles single-argument lambdas that capture one string, picked by classId. The cases cover a
 * key match on a pair, several SQLite queries keyed by that string, text and author matching on
 * manga, a language check, and hashing a byte source with the string as the algorithm name. Every
 * query case prepares a statement on the given connection and binds argument as the first
 * parameter. Each closes the statement in finally, so it is released even when a step or read
 * throws.
 */
package app.ads3

import androidx.sqlite.SQLiteConnection

import androidx.room.util.getColumnIndexOrThrow

import com.rl2060.manhuarmtl.core.db.entity.TagEntity
import com.rl2060.manhuarmtl.core.util.ext.contains
import com.rl2060.manhuarmtl.local.domain.model.LocalManga

import io.ktor.network.util.DefaultByteBufferPool

import java.security.MessageDigest

import kotlinx.io.Source
import kotlinx.io.readAtMostTo

import org.koitharu.kotatsu.parsers.model.Manga

public class MergedStringFunction1(
    @JvmField public val argument: String,
    @JvmField public val classId: Int,
) : Function1<Any?, Any?> {

    public override fun invoke(input: Any?): Any? {
        return when (this.classId) {
            // True when the pair's first value equals argument. Kotlin's == uses equals, so a
            // non-String first value is simply unequal.
            0 /* Pair */ -> (input as Pair<*, *>).first == this.argument
            1 /* SQLiteConnection */ -> {
                // Returns up to 12 distinct non-empty authors for the source named by argument,
                // most frequent first.
                val prepare = (input as SQLiteConnection).prepare("SELECT author FROM manga WHERE manga.source = ? AND author IS NOT NULL AND author != '' GROUP BY author ORDER BY COUNT(author) DESC LIMIT ?")
                try {
                    prepare.bindText(1, this.argument)
                    prepare.bindLong(2, 12)
                    val arrayList = ArrayList<String>()
                    while (prepare.step()) {
                        arrayList.add(prepare.getText(0))
                    }
                    arrayList
                } finally {
                    prepare.close()
                }
            }
            2 /* SQLiteConnection */ -> {
                // argument is used as a LIKE pattern exactly as given, so any wildcards come from
                // the caller. At most 2 authors come back, most frequent first.
                val prepare = (input as SQLiteConnection).prepare("SELECT author FROM manga WHERE author LIKE ? GROUP BY author ORDER BY COUNT(author) DESC LIMIT ?")
                try {
                    prepare.bindText(1, this.argument)
                    prepare.bindLong(2, 2)
                    val arrayList = ArrayList<String>()
                    while (prepare.step()) {
                        arrayList.add(prepare.getText(0))
                    }
                    arrayList
                } finally {
                    prepare.close()
                }
            }
            3 /* SQLiteConnection */ -> {
                val prepare = (input as SQLiteConnection).prepare("SELECT enabled FROM sources WHERE source = ?")
                try {
                    prepare.bindText(1, this.argument)
                    // An unknown source gives false because step() finds no row. Any non-zero
                    // enabled value counts as true.
                    prepare.step() && prepare.getLong(0).toInt() != 0
                } finally {
                    prepare.close()
                }
            }
            4 /* SQLiteConnection */ -> {
                val prepare = (input as SQLiteConnection).prepare("SELECT * FROM tags WHERE source = ?")
                try {
                    prepare.bindText(1, this.argument)
                    // Column positions are resolved by name once, so SELECT * keeps working if the
                    // column order changes. A missing column throws before any row is read.
                    val columnIndexOrThrow = getColumnIndexOrThrow(prepare, "tag_id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(prepare, "title")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(prepare, "key")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(prepare, "source")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(prepare, "pinned")
                    val arrayList = ArrayList<TagEntity>()
                    while (prepare.step()) {
                        val j = prepare.getLong(columnIndexOrThrow)
                        val string = prepare.getText(columnIndexOrThrow2)
                        val string2 = prepare.getText(columnIndexOrThrow3)
                        val string3 = prepare.getText(columnIndexOrThrow4)
                        // pinned is stored as an integer and becomes a Boolean by comparison with
                        // zero.
                        val z4 = prepare.getLong(columnIndexOrThrow5).toInt() != 0
                        arrayList.add(TagEntity(j, string, string2, string3, z4))
                    }
                    arrayList
                } finally {
                    prepare.close()
                }
            }
            // Ignores input and compares argument with "en".
            5 /* MangaParserSource */ -> "en" == this.argument
            6 /* LocalManga */ -> {
                val manga = (input as LocalManga).manga
                // Title matching ignores case. Alternative titles and authors go through the
                // imported contains helper.
                manga.title.contains(this.argument, true) || contains(manga.altTitles, this.argument) || contains(manga.authors, this.argument)
            }
            7 /* Manga */ -> {
                val authors = (input as Manga).authors
                // A manga with no authors always passes.
                authors.isEmpty() || contains(authors, this.argument)
            }
            8 /* SQLiteConnection */ -> {
                // Because of the LEFT JOIN, a suggestion with no matching manga has a null title.
                // It therefore fails the LIKE test and is left out.
                val prepare = (input as SQLiteConnection).prepare("SELECT manga.title FROM suggestions LEFT JOIN manga ON suggestions.manga_id = manga.manga_id WHERE manga.title LIKE ?")
                try {
                    prepare.bindText(1, this.argument)
                    val arrayList = ArrayList<String>()
                    while (prepare.step()) {
                        arrayList.add(prepare.getText(0))
                    }
                    arrayList
                } finally {
                    prepare.close()
                }
            }
            else /* Source */ -> {
                val source = input as Source
                // argument names the digest algorithm, for example "SHA-256". An unknown name
                // throws NoSuchAlgorithmException before any buffer is borrowed.
                val messageDigest = MessageDigest.getInstance(this.argument)
                val byteBuffer = DefaultByteBufferPool.borrow()
                try {
                    while (!source.exhausted()) {
                        val remaining2 = byteBuffer.remaining()
                        source.readAtMostTo(byteBuffer)
                        if (remaining2 - byteBuffer.remaining() == -1) {
                            break
                        }
                        // flip() limits the buffer to the bytes just read so update() hashes only
                        // those. clear() then readies the buffer for the next read.
                        byteBuffer.flip()
                        messageDigest.update(byteBuffer)
                        byteBuffer.clear()
                    }
                    messageDigest.digest()
                } finally {
                    // The pooled buffer is returned even when reading or hashing throws.
                    DefaultByteBufferPool.recycle(byteBuffer)
                }
            }
        }
    }
}
