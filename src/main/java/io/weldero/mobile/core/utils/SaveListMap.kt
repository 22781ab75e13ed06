package io.weldero.mobile.core.utils

import app.ads3.PrefsHolder
import model.ShowRecord

/** Show counters per ad class, kept in the SDK's preferences as "key=timeOut,maxShow,timeStart,showCount;...". */
object SaveListMap {
    private val maps = HashMap<String, MutableMap<String, ShowRecord>>()

    fun getMap(name: String): MutableMap<String, ShowRecord> = synchronized(maps) {
        // Read from preferences once per name; later calls return the same mutable map, whose
        // changes persist only through saveMap.
        maps.getOrPut(name) {
            val map = HashMap<String, ShowRecord>()
            runCatching { PrefsHolder.sharedPreferences.getString(name, null) }.getOrNull()
                ?.split(";")?.filter { it.contains("=") }?.forEach { entry ->
                    val (key, value) = entry.split("=")
                    val f = value.split(",").map { it.toLong() }
                    map[key] = ShowRecord(f[0], f[1], f[2], f[3])
                }
            map
        }
    }

    fun saveMap(name: String) {
        // Copied under the lock so the saved string comes from a snapshot. A name never loaded is
        // not saved.
        val map = synchronized(maps) { maps[name]?.toMap() } ?: return
        PrefsHolder.save(name, map.entries.joinToString(";") { (k, r) -> "$k=${r.timeOut},${r.maxShow},${r.timeStart},${r.showCount}" })
    }
}
