package com.rl2060.manhuarmtl.core.util.ext

/** True when any of the strings holds the query, case ignored (the search filters' match). */
fun contains(strings: Collection<String>, query: String): Boolean = strings.any { it.contains(query, ignoreCase = true) }
