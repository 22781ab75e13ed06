package app.ads.banner

import org.json.JSONObject

object JsonUtils {
    /** The string under key, or null when it is absent or JSON null. */
    fun getStringOrNull(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.getString(key)
}
