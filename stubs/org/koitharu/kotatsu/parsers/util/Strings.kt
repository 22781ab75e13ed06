package org.koitharu.kotatsu.parsers.util

import java.util.Locale

/** Stand-in for the manga parser library's title case, which no registry serves: the first letter upper case. */
fun String.toTitleCase(locale: Locale): String = replaceFirstChar { it.titlecase(locale) }
