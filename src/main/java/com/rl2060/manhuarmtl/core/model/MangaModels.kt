package com.rl2060.manhuarmtl.core.model

import com.rl2060.manhuarmtl.R
import org.koitharu.kotatsu.parsers.model.ContentRating
import org.koitharu.kotatsu.parsers.model.ContentType
import org.koitharu.kotatsu.parsers.model.Demographic
import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaSource
import org.koitharu.kotatsu.parsers.model.MangaState

/** The source of the manga kept on this device. */
object LocalMangaSource : MangaSource {
    override val name = "LOCAL"
}

/**
 * Compares with the object, not with [name]: another source named "LOCAL" is local only if its
 * equals matches this object.
 */
val Manga.isLocal: Boolean get() = source == LocalMangaSource

/** The names the filter chips show for the parser's filter values. */
val ContentType.titleResId: Int
    get() = when (this) {
        // There is no else branch, so every value of the type must have a string here before this
        // compiles. The same holds for the getters below.
        ContentType.MANGA -> R.string.content_type_manga
        ContentType.MANHWA -> R.string.content_type_manhwa
        ContentType.MANHUA -> R.string.content_type_manhua
        ContentType.COMICS -> R.string.content_type_comics
        ContentType.OTHER -> R.string.content_type_other
    }

val Demographic.titleResId: Int
    get() = when (this) {
        Demographic.SHOUNEN -> R.string.demographic_shounen
        Demographic.SHOUJO -> R.string.demographic_shoujo
        Demographic.SEINEN -> R.string.demographic_seinen
        Demographic.JOSEI -> R.string.demographic_josei
    }

val ContentRating.titleResId: Int
    get() = when (this) {
        ContentRating.SAFE -> R.string.rating_safe
        ContentRating.SUGGESTIVE -> R.string.rating_suggestive
        ContentRating.ADULT -> R.string.rating_adult
    }

val MangaState.titleResId: Int
    get() = when (this) {
        MangaState.ONGOING -> R.string.state_ongoing
        MangaState.FINISHED -> R.string.state_finished
        MangaState.ABANDONED -> R.string.state_abandoned
        MangaState.PAUSED -> R.string.state_paused
    }
