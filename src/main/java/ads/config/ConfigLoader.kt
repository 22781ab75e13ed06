/*
 * Fetches and parses the ad initialization config. fetchText reads a URL's whole response into one
 * string, and parseConfig turns a JSON object holding a "data" member into an InitObject with
 * per-network app keys and prebid/ORTB settings. As a side effect, parseConfig also adds new ad
 * units to the shared AdUnitRegistry list. Companion state is shared by every ConfigLoader
 * instance, and completeInit hands the current initSucceeded value to its callback.
 */
package ads.config

import app.ads.banner.JsonUtils
import io.weldero.mobile.core.models.NetType
import ads.callback.InitCallback
import ads2.AdUnit
import ads2.InitObject
import app.ads3.AdRequestUtils
import app.ads3.AdUnitRegistry
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

class ConfigLoader(val config: InitCallback) {

    companion object {
        val executor: ExecutorService = Executors.newCachedThreadPool()

        /** False once an init-config fetch failed; active then holds the defaults. */
        var initSucceeded = false
        val active = mutableListOf<InitObject>()
        val defaults = listOf(InitObject("", "", "", "", "", "", "", "", "", null, "", "", ""))

        /** Reports the init outcome once a fetch has ended either way. */
        fun completeInit(callback: (Boolean) -> Unit) = callback(initSucceeded)
        /**
         * readLine strips line breaks and nothing re-adds them, so the lines are joined directly;
         * JSON stays parseable because newlines there are only whitespace. The finally block
         * disconnects even when reading throws, and the exception still reaches the caller.
         */
        fun fetchText(url: String): String {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                val inputStream = conn.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val all = StringBuilder()
                while (true) {
                    val line = reader.readLine() ?: break
                    all.append(line)
                }
                return all.toString()
            } finally {
                conn.disconnect()
            }
        }

        /**
         * getJSONObject and getJSONArray throw JSONException when "data", "partners" or "adUnits"
         * is missing. The four string fields are read with JsonUtils.getStringOrNull instead.
         */
        fun parseConfig(json: JSONObject): InitObject {
            val data = json.getJSONObject("data")
            val publisherId = JsonUtils.getStringOrNull("publisherId", data)
            val prebidAccountId = JsonUtils.getStringOrNull("prebidAccountId", data)
            val prebidServerUrl = JsonUtils.getStringOrNull("prebidServerUrl", data)
            val ortbServerUrl = JsonUtils.getStringOrNull("ortbServerUrl", data)
            val partners = data.getJSONArray("partners")

            var unityAppKeyId = ""
            var pangleAppKeyId = ""
            var appodealAppKeyId = ""
            var outbrainAppKeyId = ""
            var mintergralAppKeyId = ""
            var maxSdkKey = ""
            var inMobiKey = ""
            var yandexKey = ""
            var vungleKey = ""
            // Each partner's parsed net type chooses which key variable receives its appKeyId, and
            // the else branch ignores other types. Two partners that both parse to NetType.Unity
            // with keys "a" then "b" leave unityAppKeyId as "b". Networks not listed stay "".
            for (partnerIt in 0 until partners.length()) {
                val partnerId = partners.getJSONObject(partnerIt).getString("partnerId")
                val appKeyId = partners.getJSONObject(partnerIt).getString("appKeyId")
                when (AdRequestUtils.parseNetType(partnerId)) {

                    NetType.Vungle -> {
                        vungleKey = appKeyId
                    }

                    NetType.Outbrain -> {
                        outbrainAppKeyId = appKeyId
                    }
                    NetType.Appodeal -> {
                        appodealAppKeyId = appKeyId
                    }
                    NetType.Pangle -> {
                        pangleAppKeyId = appKeyId
                    }
                    NetType.Unity -> {
                        unityAppKeyId = appKeyId
                    }

                    NetType.Mintegral -> {
                        mintergralAppKeyId = appKeyId
                    }

                    NetType.MAX -> {
                        maxSdkKey = appKeyId
                    }

                    NetType.InMobi -> {
                        inMobiKey = appKeyId
                    }

                    NetType.Yandex -> {
                        yandexKey = appKeyId
                    }

                    else -> {}
                }
            }
            //ad units
            val adUnits = data.getJSONArray("adUnits")
            for (adUnitIt in 0 until adUnits.length()) {
                val id = JsonUtils.getStringOrNull("adUnitId", adUnits.getJSONObject(adUnitIt))
                val adFormat = JsonUtils.getStringOrNull("adFormat", adUnits.getJSONObject(adUnitIt))
                // Units missing either field are skipped. The contains check stops a unit equal to
                // one already registered from being added again when the config is parsed more
                // than once.
                if (id != null && adFormat != null) {
                    val adUnit = AdUnit(id, AdRequestUtils.parseAdFormat(adFormat))
                    if (!AdUnitRegistry.adUnits.contains(adUnit))
                        AdUnitRegistry.adUnits.add(adUnit)
                }
            }

            // The three unnamed arguments are placed by position between named ones, so they must
            // stay in the seventh to ninth slots. Null server fields become "", but publisherId is
            // passed through and may be null.
            return InitObject(
            uaid = unityAppKeyId,
            paid = pangleAppKeyId,
            appodealid = appodealAppKeyId,
            oaid = outbrainAppKeyId,
            vungleid= vungleKey,
            mintegralid = mintergralAppKeyId,
            maxSdkKey,
            inMobiKey,
            yandexKey,
            publisherId = publisherId,
            prebidServerUrl = prebidServerUrl ?: "",
            prebidAccountId = prebidAccountId ?: "",
            ortbServerUrl = ortbServerUrl ?: ""
        )
        }
    }

}
