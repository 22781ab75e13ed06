/*
 * Performs blocking network and preference work for ad settings. One method downloads a geo detail
 * body over HTTP and returns it as text. The other two flatten in-memory skip data into delimited
 * strings and hand them to PrefsHolder.save. The skip-config string puts ';' between keys, '='
 * after each key, '|' between records and ',' between fields, which is the layout loadSkipConfig
 * splits apart.
 */
package app.ads

import io.weldero.mobile.core.utils.ServerHost
import io.weldero.mobile.core.utils.SkipAdUnitProvider
import model.ShowRecord
import app.ads3.AdCacheHolder
import app.ads3.PrefsHolder
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

// Background work: geo lookup and persisting the skip settings to preferences.
object AdConfigTask {

    /**
     * Blocks the calling thread and returns the whole body with a newline after each line, or null
     * when any step throws, so callers must run it off the main thread.
     */
    fun fetchGeoDetail(): String? {
        var urlConnection:HttpURLConnection? = null
        var resultPrefs: String? = null
        try {
            val url = URL(ServerHost.url("https://ip2geo.ads.example/detail"))
            urlConnection = url.openConnection() as HttpURLConnection
            val inputStream = urlConnection.getInputStream()
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()

            reader.forEachLine {
                stringBuilder.appendLine(it)
            }

            resultPrefs = stringBuilder.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            urlConnection?.disconnect()
        }
        return resultPrefs
    }

    fun saveSkipAdUnits() {
        // Only the keys are kept, joined by ';'; for example, keys A and B give "A;B".
        val serializedMap = SkipAdUnitProvider.listAdSkip.entries.joinToString(";") { "${it.key}" }
        PrefsHolder.save("KEY_SKIP_AD_UNIT", serializedMap)
    }

    fun saveSkipConfig() {
        @Suppress("UNCHECKED_CAST")
        val config = AdCacheHolder.lazyValue.value as HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>>
        val stringBuilder = StringBuilder()
        try {
            config.forEach { (key, value) ->
                stringBuilder.append(key).append("=")
                value.forEachIndexed { index, pair ->
                    stringBuilder.append(pair.first).append(",")
                    stringBuilder.append("${pair.second.timeOut},${pair.second.maxShow},${pair.second.timeStart},${pair.second.showCount}")

                    // Writes '|' only between records, so two records give "unit1,...|unit2,..."
                    // with no trailing bar.
                    if (index < value.size - 1) {
                        stringBuilder.append("|")
                    }
                }
                stringBuilder.append(";")
            }
        } catch (e : Exception) {
            // A failure mid-loop still saves the partial string built so far.
            e.printStackTrace()
        }
        PrefsHolder.save("KEY_SKIP_CONFIG_UNIT", stringBuilder.toString())
    }
}
