package app.util

/** Finds an enum constant by name, or null when none has it. */
object EnumLookup {
    /**
     * Linear scan; the name match is exact and case-sensitive, and the first match wins.
     */
    fun <E : Enum<E>> find(entries: List<E>, name: String): E? = entries.find { it.name == name }
}
