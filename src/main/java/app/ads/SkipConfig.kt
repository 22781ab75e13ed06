/*
 * Rebuilds the per-key skip record lists from the string AdConfigTask.saveSkipConfig stores,
 * splitting on ';', '=', '|' and ',' in turn.
 */
package app.ads

import model.ShowRecord
import app.ads3.PrefsHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Restores the skip configuration written by [AdConfigTask.saveSkipConfig].
 * Returns an empty map when nothing is stored; parsing errors keep the entries read so far.
 */
fun loadSkipConfig(): HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>> {
    val saved = PrefsHolder.sharedPreferences.getString("KEY_SKIP_CONFIG_UNIT", null)
    val config = HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>>()
    if (saved != null) {
        try {
            // Empty pieces are dropped because the saved string ends with ';'.
            saved.split(";").filter { it.isNotEmpty() }.forEach { entry ->
                val parts = entry.split("=")
                val key = parts[0]
                val value = parts[1]
                val records = CopyOnWriteArrayList<Pair<String, ShowRecord>>()
                value.split("|").forEach { item ->
                    val fields = item.split(",")
                    // For "u1,5,3,100,2" the unit is "u1", and fields 1 to 4 go to ShowRecord in
                    // the order the saver wrote timeOut, maxShow, timeStart and showCount.
                    val record = ShowRecord(
                        fields[1].toLong(),
                        fields[2].toLong(),
                        fields[3].toLong(),
                        fields[4].toLong(),
                    )
                    records.add(Pair(fields[0], record))
                }
                config[key] = records
            }
        } catch (e: Exception) {
            // Any bad entry stops the loop, and keys already put in config are still returned.
            e.printStackTrace()
        }
    }
    return config
}
