/*
 * Converts between string codes and the enum values for ad formats and networks, and translates
 * size tags and styling between banner and native requests. It also holds helpers for hashing, the
 * saved country and test-device detection. checkTestDevice writes the admin and publisher flags on
 * LogUtils.INSTANCE, and md5 reads the admin flag, so md5 output can change once that check
 * completes.
 */
package app.ads3

import android.content.Context
import android.net.Uri

import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BannerAdRequest
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.utils.LogUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import ads.config.TestDeviceClient
import app.ads2.AdViewLambda

public object AdRequestUtils {

    // In admin mode the value is returned without hashing.
    @JvmStatic
    public fun md5(string: String): String {
        if (LogUtils.INSTANCE.isAdminMode) {
            return string
        }
        // A missing MD5 provider is caught and turned into an empty result instead of an exception
        // reaching the caller.
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(string.toByteArray(Charsets.UTF_8))
            val digest = messageDigest.digest()
            // Each of the 16 digest bytes becomes two lowercase hex characters, so a successful
            // hash is always 32 characters long.
            StringBuffer().apply {
                digest.forEach { byte ->
                    val hexDigits = 2
                    // Masking with 0xff maps a negative byte into 0..255. For example, byte -1
                    // becomes 255 and prints as "ff" instead of "ffffffff".
                    val numString =
                            Integer.toHexString(
                                    byte.toInt() and 0xff
                            )
                    // Values below 16 print as a single digit, so they get a leading zero. For
                    // example, byte 10 gives "a" and is padded to "0a".
                    val hexByte =
                            if (numString.length < hexDigits) {
                                "0$numString"
                            } else {
                                numString
                            }
                    append(hexByte)
                }
            }.toString()
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    /**
     * Matching is exact and case-sensitive. "VAST" and "vast" both map to Video, while any other
     * spelling, such as "Banner", falls through to Custom.
     */
    @JvmStatic
    public fun parseAdFormat(format: String): AdFormat =
            when (format) {
                "interstitial" -> AdFormat.Interstitial
                "banner" -> AdFormat.Banner
                "open" -> AdFormat.App_Open
                "native" -> AdFormat.Native
                "rewarded" -> AdFormat.Rewarded
                "VAST" -> AdFormat.Video
                "VAST".lowercase() -> AdFormat.Video
                "video" -> AdFormat.Video
                "offerwall" -> AdFormat.OfferWall
                else -> AdFormat.Custom
            }

    /**
     * Matching is case-sensitive, and any unrecognised network falls back to Weldero.
     */
    @JvmStatic
    public fun parseNetType(netType: String): NetType =
            when (netType) {
                "inmobi" -> NetType.InMobi
                "pangle" -> NetType.Pangle
                "prebid" -> NetType.Prebid
                "vungle" -> NetType.Vungle
                "yandex" -> NetType.Yandex
                "fan" -> NetType.Fan
                "max" -> NetType.MAX
                "ortb" -> NetType.ORTB
                "outbrain" -> NetType.Outbrain
                "admob" -> NetType.Admob
                "unity" -> NetType.Unity
                "mintegral" -> NetType.Mintegral
                "appodeal" -> NetType.Appodeal
                else -> NetType.Weldero
            }

    /**
     * Native requests report their own size. Banner tags Medium, Big and Full translate one to
     * one, and a null or other banner tag becomes Small. Any other request type also becomes
     * Small.
     */
    @JvmStatic
    public fun sizeTypeOf(adRequest: AdRequest): NativeAdRequest.Type =
            when (adRequest) {
                is NativeAdRequest -> adRequest.sizeType
                is BannerAdRequest ->
                        when (adRequest.tag) {
                            BannerAdRequest.AdTag.Medium -> NativeAdRequest.Type.Medium
                            BannerAdRequest.AdTag.Big -> NativeAdRequest.Type.Big
                            BannerAdRequest.AdTag.Full -> NativeAdRequest.Type.Full
                            else -> NativeAdRequest.Type.Small
                        }
                else -> NativeAdRequest.Type.Small
            }

    /**
     * Suspends while the remote check runs. If the check fails, both flags are reset to false, so
     * an unreachable service leaves the device treated as an ordinary one.
     */
    public suspend fun checkTestDevice(
            context: Context,
            baseUrl: String,
    ) {
        // The Google Services Framework id is read and sent in hexadecimal form.
        val uri = Uri.parse("content://com.google.android.gsf.gservices")
        // The key name is passed as a selection argument. The query uses no projection, selection
        // string or sort order.
        val idKey = arrayOf("android_id")
        val cursor =
                context.contentResolver.query(
                        uri,
                        null,
                        null,
                        idKey,
                        null
                )
        var finalId: String? = null
        // A null cursor, an empty result or fewer than two columns leaves finalId null, and the
        // remote check still runs with that null id.
        if (cursor == null || !cursor.moveToFirst() || cursor.columnCount < 2) {
            cursor?.close()
        } else {
            try {
                // Column 1 holds the value. A non-numeric string becomes null through
                // toLongOrNull. A negative number keeps its sign, so 255 gives "ff" and -255 gives
                // "-ff".
                finalId = cursor.getString(1)?.toLongOrNull()?.toString(16)
                cursor.close()
            } catch (e: NumberFormatException) {
                if (cursor != null) {
                    cursor.close()
                }
            }
        }
        TestDeviceClient(0).checkDevice(
                "https://cdn.weldero-ad.com/test-mode/check-device",
                finalId,
                baseUrl
        )
                .onSuccess {
                    // Setting admin mode here makes md5 return its input unchanged from then on.
                    LogUtils.INSTANCE.isAdminMode = it.isAmDevice
                    LogUtils.INSTANCE.isPubDevice = it.isPubDevice
                }
                .onFailure {
                    LogUtils.INSTANCE.isAdminMode = false
                    LogUtils.INSTANCE.isPubDevice = false
                }
    }

    /**
     * Works as the inverse of sizeTypeOf. A banner request keeps its own tag (Small if null),
     * native sizes Medium, Big and Full map to the matching tag, and everything else becomes
     * Small.
     */
    @JvmStatic
    public fun adTagOf(adRequest: AdRequest): BannerAdRequest.AdTag =
            when (adRequest) {
                is BannerAdRequest -> adRequest.tag ?: BannerAdRequest.AdTag.Small
                is NativeAdRequest ->
                        when (adRequest.sizeType) {
                            NativeAdRequest.Type.Medium -> BannerAdRequest.AdTag.Medium
                            NativeAdRequest.Type.Big -> BannerAdRequest.AdTag.Big
                            NativeAdRequest.Type.Full -> BannerAdRequest.AdTag.Full
                            else -> BannerAdRequest.AdTag.Small
                        }
                else -> BannerAdRequest.AdTag.Small
            }

    /**
     * Banner and native requests supply their own call-to-action colour, and any other request
     * type gives -1.
     */
    @JvmStatic
    public fun colorCtaOf(adRequest: AdRequest): Int =
            if (adRequest is BannerAdRequest) {
                adRequest.colorCTA
            } else {
                if (adRequest is NativeAdRequest) {
                    adRequest.colorCTA
                } else {
                    -1
                }
            }

    /** Clears the request's view once its ad unit has nothing to show. */
    suspend fun showAdWithReqType(request: AdRequest) = AdViewLambda(request, 1).run()

    /**
     * Falls back to the default locale's country both when no value is stored and when reading the
     * preferences throws.
     */
    @JvmStatic
    public fun getSavedGeo(): String =
            try {
                val localeCountry = Locale.getDefault().country
                val prefs = PrefsHolder.sharedPreferences
                prefs.getString(
                        "TAG_SAVE_GEO",
                        localeCountry
                )
                        ?: Locale.getDefault().country
            } catch (e: Exception) {
                e.printStackTrace()
                Locale.getDefault().country
            }

    /**
     * Produces the codes that parseAdFormat accepts, so most formats round-trip. Video always
     * comes back as "video", whatever code produced it. Any unlisted format becomes "custom",
     * which parseAdFormat maps back to Custom.
     */
    @JvmStatic
    public fun formatToString(format: AdFormat): String =
            when (format) {
                AdFormat.Interstitial -> "interstitial"
                AdFormat.Banner -> "banner"
                AdFormat.App_Open -> "open"
                AdFormat.Native -> "native"
                AdFormat.Rewarded -> "rewarded"
                AdFormat.Video -> "video"
                AdFormat.OfferWall -> "offerwall"
                else -> "custom"
            }

    /**
     * Uses the same selection as colorCtaOf: banner and native requests supply their own
     * background resource, and anything else gives -1.
     */
    @JvmStatic
    public fun backgroundResourceOf(adRequest: AdRequest): Int =
            if (adRequest is BannerAdRequest) {
                adRequest.backgroundResource
            } else {
                if (adRequest is NativeAdRequest) {
                    adRequest.backgroundResource
                } else {
                    -1
                }
            }

}
