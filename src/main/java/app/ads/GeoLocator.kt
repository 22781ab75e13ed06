/*
 * Supplies a geo code to a callback. It reuses the value cached in preferences when that value was
 * saved less than a day ago, and otherwise fetches on the IO dispatcher through
 * AdConfigTask.fetchGeoDetail. A fresh body is parsed as JSON, then its "code" field and the load
 * time are written back to preferences and the callback receives the code. Any thrown error
 * reports null.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.ads3.PrefsHolder
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GeoLocator {

    companion object {
        val instanceLazy by lazy {
            GeoLocator()
        }
    }

    suspend fun fetchGeo(onResult: (String?) -> Unit) {
        val response = try {
            PrefsHolder.sharedPreferences.getLong("TAG_SAVE_LOAD_TIME", -1).apply {
                //kiểm tra trong 24 giờ nếu lấy dc ip rồi thì skip và trả về ngay cho api
                val currentTime = Calendar.getInstance().timeInMillis
                val timeDifferenceMs = currentTime - this
                // toDays truncates, so the cache holds until a full 24 hours pass; for example, 23
                // h elapsed gives 0 and the cached value is reused, while -1 means nothing was
                // ever saved.
                val hoursDifference = TimeUnit.MILLISECONDS.toDays(timeDifferenceMs)
                if (hoursDifference < 1 && this != -1L) {
                    onResult.invoke(PrefsHolder.sharedPreferences.getString("TAG_SAVE_GEO", null))
                    // This return leaves fetchGeo itself, skipping the network call.
                    return
                }
            }
            withContext(Dispatchers.IO) {
                AdConfigTask.fetchGeoDetail()
            }
        } catch (e: Exception) {
            onResult.invoke(null)
            return
        }

        try {
            // A null response reports null.
            val jsonObject = JSONObject(response ?: return onResult.invoke(null))
            val data = jsonObject.optString("code")

            data?.let {
                PrefsHolder.sharedPreferences.edit().run {
                    putString("TAG_SAVE_GEO", it)
                    apply()
                }
                val lastLoadTime = System.currentTimeMillis()
                PrefsHolder.sharedPreferences.edit().run {
                    putLong("TAG_SAVE_LOAD_TIME", lastLoadTime)
                    apply()
                }
                onResult.invoke(it)
            }
        } catch (e: Exception) {
            onResult.invoke(null)
            return
        }
    }
}
