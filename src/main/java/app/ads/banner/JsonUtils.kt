package app.ads.banner

import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder
import org.json.JSONObject

object JsonUtils {
    /** The string under key, or null when it is absent or JSON null. */
    fun getStringOrNull(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.getString(key)

    /** ktor's decodeParameters, which the shrinker moved here: the builder's names and values URL-decoded. */
    fun decodeParameters(parameters: StringValuesBuilder): StringValues = ParametersBuilder().apply {
        for (name in parameters.names()) {
            // Names are decoded with "+" kept, values with "+" as space; e.g. value "a+b%21"
            // becomes "a b!".
            appendAll(name.decodeURLQueryComponent(), parameters.getAll(name).orEmpty().map { it.decodeURLQueryComponent(plusIsSpace = true) })
        }
    }.build()
}
