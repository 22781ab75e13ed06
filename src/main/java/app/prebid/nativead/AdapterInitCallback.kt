package app.prebid.nativead

import app.ads.ConsentGate
import network.AdNetwork
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.collection.SparseArrayCompat
import androidx.constraintlayout.core.`SolverVariable$Type$EnumUnboxingSharedUtility`
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.ads.banner.JsonUtils
import androidx.core.net.toFile
import com.iab.omid.library.tradplus.utils.c
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.ads.ui.AdsActivity
import com.rl2060.manhuarmtl.core.model.isLocal
import com.rl2060.manhuarmtl.core.model.parcelable.ParcelableManga
import com.rl2060.manhuarmtl.core.model.titleResId
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.widgets.ChipsView
import com.rl2060.manhuarmtl.databinding.ActivityAdsBinding
import com.rl2060.manhuarmtl.filter.data.PersistableFilter
import com.rl2060.manhuarmtl.filter.ui.model.FilterProperty
import com.rl2060.manhuarmtl.local.data.output.LocalMangaDirOutput
import com.rl2060.manhuarmtl.local.data.output.LocalMangaZipOutput
import com.rl2060.manhuarmtl.reader.ui.ReaderActivity
import com.rl2060.manhuarmtl.search.domain.MangaSearchRepository
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.tp.ads.c0
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.common.GlobalInner
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.adx.sdk.ui.a
import com.tp.adx.sdk.ui.i_2
import com.tp.adx.sdk.util.InnerLog
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import io.ktor.http.HeadersBuilder
import io.ktor.http.encodeURLParameter
import io.ktor.util.StringValuesBuilder
import io.ktor.util.StringValues
import io.ktor.util.StringValuesImpl
import io.ktor.http.decodeURLQueryComponent
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import org.chromium.net.UploadDataProviders
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeVisitor
import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaListFilter
import org.koitharu.kotatsu.parsers.model.MangaListFilterCapabilities
import org.koitharu.kotatsu.parsers.model.MangaSource
import org.koitharu.kotatsu.parsers.model.MangaTag
import org.koitharu.kotatsu.parsers.util.toTitleCase
import org.prebid.mobile.PrebidNativeAdEventListener

class AdapterInitCallback(
    public var target: Any?,
    public val classId: Int,
) : RewardAdListener,
    Preference.SummaryProvider<EditTextPreference>,
    a.b,
    AdDisplayListener,
    PrebidNativeAdEventListener,
    StringValuesBuilder,
    UploadDataProviders.FileChannelProvider,
    NodeVisitor {
    public constructor(classId: Int) : this(target = null, classId = classId) {
        when (classId) {
            10 -> {}
            20 -> target = HashMap<Any, Any>(3)
            21 -> target = ConcurrentHashMap<Any, Any>(16)
            24 -> target = LinkedHashSet<Any>()
            27 -> target = SparseArrayCompat<Any>(0)
            else -> {
                target = EditTextPreference.SimpleSummaryProvider.getInstance()
            }
        }
    }

    public constructor(manga: Manga) : this(manga, 7) {
        if (!manga.isLocal) {
            val message = "Expected LOCAL source but ${manga.source} found"
            throw IllegalArgumentException(message.toString())
        }
    }

    constructor(
        regex: kotlin.text.Regex,
        map: java.util.LinkedHashMap<*, *>,
    ) : this(regex, 19)

    constructor(context: android.content.Context) : this(
        Intent(context, ReaderActivity::class.java).setAction(
            "com.example.manhuarmtl.action.READ_MANGA",
        ),
        4,
    )

    constructor(threadFactory: java.util.concurrent.ThreadFactory) : this(
        java.util.concurrent.ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            java.util.concurrent.TimeUnit.SECONDS,
            java.util.concurrent.SynchronousQueue(),
            threadFactory,
        ),
        23,
    )

    public suspend fun createChipsList(
        source: MangaSource,
        capabilities: MangaListFilterCapabilities,
        savedFilters: FilterProperty<PersistableFilter>,
        tags: FilterProperty<MangaTag>,
        snapshot: MangaListFilter,
        limit: Int,
    ): List<ChipsView.ChipModel> {
        val searchRepository = target as MangaSearchRepository
        val result = ArrayDeque<ChipsView.ChipModel>(savedFilters.availableItems.size + limit + 3)
        if (snapshot.query.isNullOrEmpty() || capabilities.isSearchWithFiltersSupported) {
            val selectedTags = tags.selectedItems.toMutableSet()
            var tagsList: List<MangaTag> =
                if (selectedTags.isEmpty()) {
                    searchRepository.getTagsSuggestion("", limit, source)
                } else {
                    searchRepository.getTagsSuggestion(selectedTags).take(limit)
                }
            if (tagsList.size < limit) {
                tagsList = tags.availableItems.take(limit - tagsList.size) + tagsList
            }
            if (tagsList.isEmpty() && selectedTags.isEmpty()) {
                return emptyList()
            }
            // Checked chips go to the front, unchecked ones to the back.
            for (savedFilter in savedFilters.availableItems) {
                val model =
                    ChipsView.ChipModel(
                        title = savedFilter.name,
                        isChecked = savedFilter in savedFilters.selectedItems,
                        data = savedFilter,
                    )
                if (model.isChecked) {
                    selectedTags.removeAll(savedFilter.filter.tags)
                    result.addFirst(model)
                } else {
                    result.addLast(model)
                }
            }
            for (tag in tagsList) {
                val model =
                    ChipsView.ChipModel(
                        title = tag.title,
                        isChecked = selectedTags.remove(tag),
                        data = tag,
                    )
                if (model.isChecked) {
                    result.addFirst(model)
                } else {
                    result.addLast(model)
                }
            }
            for (tag in selectedTags) {
                result.addFirst(ChipsView.ChipModel(title = tag.title, isChecked = true, data = tag))
            }
        }
        val locale = snapshot.locale
        if (locale != null) {
            result.addFirst(
                ChipsView.ChipModel(
                    title = locale.getDisplayName(locale).toTitleCase(locale),
                    icon = R.drawable.ic_language,
                    data = locale,
                ),
            )
        }
        for (type in snapshot.types) {
            result.addFirst(ChipsView.ChipModel(titleResId = type.titleResId, data = type))
        }
        for (demographic in snapshot.demographics) {
            result.addFirst(
                ChipsView.ChipModel(titleResId = demographic.titleResId, data = demographic),
            )
        }
        for (rating in snapshot.contentRating) {
            result.addFirst(ChipsView.ChipModel(titleResId = rating.titleResId, data = rating))
        }
        for (state in snapshot.states) {
            result.addFirst(ChipsView.ChipModel(titleResId = state.titleResId, data = state))
        }
        val query = snapshot.query
        if (!query.isNullOrEmpty()) {
            result.addFirst(
                ChipsView.ChipModel(title = query, icon = R.drawable.abc_ic_search_api_material, data = query),
            )
        }
        val author = snapshot.author
        if (!author.isNullOrEmpty()) {
            result.addFirst(ChipsView.ChipModel(title = author, icon = R.drawable.ic_user, data = author))
        }
        if (result.any { it.data is MangaTag }) {
            result.addFirst(
                ChipsView.ChipModel(titleResId = R.string.genres, icon = R.drawable.ic_drawer_menu_open),
            )
        }
        return result
    }

    public fun buildOutputDeviceInfo(view: View): JSONObject =
        when (this.classId) {
            1 -> {
                var noOutputDevice = false
                val json = com.iab.omid.library.tradplus.utils.c_2.a(0, 0, 0, 0)
                val uiModeManager = com.iab.omid.library.tradplus.utils.d.a
                // The device category depends on whether the UI mode is television.
                val deviceCategory =
                    if (uiModeManager != null &&
                        uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                    ) {
                        com.iab.omid.library.tradplus.utils.d.b
                    } else {
                        2
                    }
                when (c.a.a[`SolverVariable$Type$EnumUnboxingSharedUtility`.ordinal(deviceCategory)]) {
                    1 -> noOutputDevice = true
                }
                try {
                    json.put("noOutputDevice", noOutputDevice)
                } catch (e: JSONException) {
                    Log.e("OMIDLIB", "Error with setting output device status", e)
                }
                json
            }

            else -> {
                var noOutputDevice = false
                val json = com.iab.omid.library.unity3d.utils.c_2.a(0, 0, 0, 0)
                val uiModeManager = com.iab.omid.library.unity3d.utils.d.a
                // The device category depends on whether the UI mode is television.
                val deviceCategory =
                    if (uiModeManager != null &&
                        uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                    ) {
                        com.iab.omid.library.unity3d.utils.d.b
                    } else {
                        2
                    }
                when (
                    com.iab.omid.library.unity3d.utils.c.a.a[
                        `SolverVariable$Type$EnumUnboxingSharedUtility`.ordinal(deviceCategory),
                    ]
                ) {
                    1 -> noOutputDevice = true
                }
                try {
                    json.put("noOutputDevice", noOutputDevice)
                } catch (e: JSONException) {
                    Log.e("OMIDLIB", "Error with setting output device status", e)
                }
                json
            }
        }

    override fun onAdClicked(p0: TPAdInfo?) {}

    override fun adClicked(ad: Ad?) {
        when (this.classId) {
            15 -> {
                Log.i("MagniteInterstitial", "adClicked: ")
                (target as com.tradplus.startapp.StartAppInterstitial).let {
                    it.mStartAppICbR
                        .getShowListener(it.mPlacementId)
                        ?.onAdVideoClicked()
                }
            }

            else -> {
                Log.i("StartAppRewardVideo", "adClicked: ")
                (target as com.tradplus.startapp.StartAppInterstitialVideo).let {
                    it.mStartAppICbR
                        .getShowListener(it.mPlacementId)
                        ?.onAdVideoClicked()
                }
            }
        }
    }

    override fun onAdImpression(p0: TPAdInfo?) {}

    override fun adDisplayed(ad: Ad?) {
        when (this.classId) {
            15 -> {
                val startAppInterstitial = target as com.tradplus.startapp.StartAppInterstitial
                Log.i("MagniteInterstitial", "adDisplayed : ${startAppInterstitial.mPlacementId}")

                val listener =
                    startAppInterstitial.mStartAppICbR.getShowListener(startAppInterstitial.mPlacementId)
                listener?.onAdShown()
            }

            else -> {
                val startAppRewardVideo =
                    target as com.tradplus.startapp.StartAppInterstitialVideo
                Log.i(
                    "StartAppRewardVideo",
                    "adDisplayed : ${startAppRewardVideo.mPlacementId}",
                )
                val listener =
                    startAppRewardVideo.mStartAppICbR.getShowListener(startAppRewardVideo.mPlacementId)
                listener?.let {
                    it.onAdVideoStart()
                    it.onAdShown()
                }
            }
        }
    }

    override fun adHidden(ad: Ad?) {
        when (this.classId) {
            15 -> {
                Log.i("MagniteInterstitial", "adHidden ad: $ad")
                (target as com.tradplus.startapp.StartAppInterstitial).let {
                    it.mStartAppICbR
                        .getShowListener(it.mPlacementId)
                        ?.onAdClosed()
                }
            }

            else -> {
                Log.i("StartAppRewardVideo", "adHidden: ")
                (target as com.tradplus.startapp.StartAppInterstitialVideo).let {
                    it.mStartAppICbR
                        .getShowListener(it.mPlacementId)
                        ?.let { listener ->
                            if (!it.hasGrantedReward && !it.alwaysRewardUser) {
                                listener.onAdClosed()
                            } else {
                                listener.onReward()
                                listener.onAdClosed()
                            }
                        }
                }
            }
        }
    }

    override fun adNotDisplayed(ad: Ad?) {
        when (this.classId) {
            15 -> {
                val startAppInterstitial = target as com.tradplus.startapp.StartAppInterstitial
                Log.i(
                    "MagniteInterstitial",
                    "adNotDisplayed  interstitialAd: ${startAppInterstitial.interstitialAd}, mPlacementId ：${startAppInterstitial.mPlacementId}",
                )

                val showListener =
                    startAppInterstitial.mStartAppICbR.getShowListener(startAppInterstitial.mPlacementId)
                if (showListener != null) {
                    val tpError = com.tradplus.ads.base.common.TPError("Didn't find valid adv.Show Failed")
                    if (ad != null) {
                        val errorMessage = ad.errorMessage

                        Log.i("MagniteInterstitial", "adNotDisplayed: $errorMessage")

                        tpError.errorMessage = errorMessage
                    }
                    showListener.onAdVideoError(tpError)
                }
            }

            else -> {
                val adString = ad.toString()
                val startAppRewardVideo =
                    target as com.tradplus.startapp.StartAppInterstitialVideo
                Log.i(
                    "StartAppRewardVideo",
                    "adNotDisplayed ad: $adString, mPlacementId ：${startAppRewardVideo.mPlacementId}",
                )

                val showListener =
                    startAppRewardVideo.mStartAppICbR.getShowListener(startAppRewardVideo.mPlacementId)
                if (showListener != null) {
                    val tpError = com.tradplus.ads.base.common.TPError("Didn't find valid adv.Show Failed")
                    if (ad != null) {
                        val errorMessage = ad.errorMessage

                        Log.i("StartAppRewardVideo", "adNotDisplayed: $errorMessage")

                        tpError.errorMessage = errorMessage
                    }
                    showListener.onAdVideoError(tpError)
                }
            }
        }
    }

    override fun appendAll(
        name: String,
        iterable: Iterable<String>,
    ) {
        val headersBuilder = target as HeadersBuilder
        val encodedName = name.encodeURLParameter(spaceToPlus = false)
        val list = ArrayList<String>(if (iterable is Collection<*>) iterable.size else 10)
        for (value in iterable as Iterable<String>) {
            val encodedValue = value.encodeURLParameter(spaceToPlus = true)
            list.add(encodedValue)
        }
        headersBuilder.appendAll(encodedName, list)
    }

    // The rest of ktor's StringValuesBuilder, as its URL-decoding parameters builder does it: names
    // and values are encoded into the target builder and decoded back out of it.
    private val encoded get() = target as StringValuesBuilder
    override val caseInsensitiveName: Boolean get() = encoded.caseInsensitiveName
    override fun getAll(name: String): List<String>? = encoded.getAll(name.encodeURLParameter())?.map { it.decodeURLQueryComponent(plusIsSpace = true) }
    override fun get(name: String): String? = getAll(name)?.firstOrNull()
    override fun contains(name: String): Boolean = encoded.contains(name.encodeURLParameter())
    override fun contains(name: String, value: String): Boolean = encoded.contains(name.encodeURLParameter(), value.encodeURLParameter(spaceToPlus = true))
    override fun names(): Set<String> = encoded.names().map { it.decodeURLQueryComponent() }.toSet()
    override fun isEmpty(): Boolean = encoded.isEmpty()
    override fun set(name: String, value: String) = encoded.set(name.encodeURLParameter(), value.encodeURLParameter(spaceToPlus = true))
    override fun append(name: String, value: String) = encoded.append(name.encodeURLParameter(), value.encodeURLParameter(spaceToPlus = true))
    override fun appendAll(stringValues: StringValues) = stringValues.forEach { name, values -> appendAll(name, values) }
    override fun appendMissing(stringValues: StringValues) = stringValues.forEach { name, values -> appendMissing(name, values) }
    override fun appendMissing(name: String, values: Iterable<String>) =
        encoded.appendMissing(name.encodeURLParameter(), values.map { it.encodeURLParameter(spaceToPlus = true) })
    override fun remove(name: String) = encoded.remove(name.encodeURLParameter())
    override fun remove(name: String, value: String): Boolean = encoded.remove(name.encodeURLParameter(), value.encodeURLParameter(spaceToPlus = true))
    override fun removeKeysWithNoEntries() = encoded.removeKeysWithNoEntries()
    override fun clear() = encoded.clear()
    override fun build(): StringValues = JsonUtils.decodeParameters(encoded)

    override fun b() {
    }

    override fun c() {
        try {
            val splash = (target as i_2)
            if (splash.p == null) {
                return
            }
            i_2.a(splash)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun d() {
        InnerTaskManager
            .getInstance()
            .getThreadHandler()
            .removeCallbacks((target as i_2).v)
    }

    public suspend fun deleteChapters(ids: Set<Long>) {
        val manga = target as Manga
        val file = Uri.parse(manga.url).toFile()
        if (file.isDirectory) {
            LocalMangaDirOutput(file, manga)
                .use {
                    it.deleteChapters(ids)
                    it.finish()
                }
        } else {
            runInterruptible(Dispatchers.IO) {
                LocalMangaZipOutput.filterChapters(file, manga, ids)
            }
        }
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> =
        (JsonUtils.decodeParameters(target as HeadersBuilder) as StringValuesImpl).entries()

    override fun getChannel(): java.nio.channels.FileChannel {
        val p = target as android.os.ParcelFileDescriptor
        val size = p.statSize
        if (size == -1L) {
            p.close()
            throw IllegalArgumentException("Not a file: $p")
        }
        return android.os.ParcelFileDescriptor
            .AutoCloseInputStream(p)
            .channel
    }

    public suspend fun getSuggestions(query: String): kotlin.collections.List<String> =
        if (query.isEmpty()) {
            emptyList()
        } else {
            (target as com.rl2060.manhuarmtl.core.db.MangaDatabase)
                .getTagsDao()
                .findTags("$query%", 6)
                .map {
                    it.title
                }.distinct()
        }

    override fun head(
        node: Node,
        p0: Int,
    ) {
        val textNode = target as StringBuilder
        if (node is TextNode) {
            jsoupStatic(Element::class.java, "appendNormalisedText", textNode, node)
        } else if (node is org.jsoup.nodes.Element &&
            textNode.isNotEmpty() &&
            (node.tag().isBlock || node.nameIs("br")) &&
            !(jsoupStatic(TextNode::class.java, "lastCharIsWhitespace", textNode) as Boolean)
        ) {
            textNode.append(' ')
        }
    }

    public suspend operator fun invoke(manga: Manga): List<Manga>? =
        try {
            (target as MangaRepository.Factory)
                .create(manga.source)
                .getRelated(manga)
        } catch (e: InterruptedException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

    public fun manga(manga: Manga) {
        (target as Intent).run {
            putExtra("manga", ParcelableManga(manga, withChapters = true))
            data =
                Uri
                    .Builder()
                    .scheme("kotatsu")
                    .path("manga")
                    .appendQueryParameter("id", manga.id.toString())
                    .build()
        }
    }

    override fun onAdClicked() {
        ((target as BannerAdWrapper).updateReportNet(Metrics.Click))
    }

    override fun onAdClosed(p0: TPAdInfo?) {
        (target as AdsActivity).loadRewarded()
    }

    override fun onAdExpired() {}

    override fun onAdFailed(p0: TPAdError?) {
        val adsActivity = target as AdsActivity
        adsActivity.isLoadingAd = false
        adsActivity.isAdReady = false
        adsActivity.setButtonsInteractive(true)
        val errorMsg = p0?.errorMsg ?: "Error"
        (adsActivity.viewBinding as ActivityAdsBinding).tvStatus.text = "Ad Unavailable: $errorMsg"
        adsActivity.updateButtonLabels()
    }

    override fun onAdImpression() {}

    override fun onAdLoaded(p0: TPAdInfo?) {
        val adsActivity = target as AdsActivity
        adsActivity.isLoadingAd = false
        adsActivity.isAdReady = true
        adsActivity.setButtonsInteractive(true)
        adsActivity.updateButtonLabels()
        (adsActivity.viewBinding as ActivityAdsBinding).tvStatus.text = "Status: Ad Ready"
    }

    override fun onAdReward(p0: TPAdInfo?) {
        val adsActivity = target as AdsActivity
        adsActivity.runOnUiThread { adsActivity.showToast(adsActivity.getString(R.string.reward_received)) }
    }

    override fun onAdVideoEnd(p0: TPAdInfo?) {}

    override fun onAdVideoError(
        p0: TPAdInfo?,
        p1: TPAdError?,
    ) {
        val adsActivity = target as AdsActivity
        adsActivity.isLoadingAd = false
        adsActivity.setButtonsInteractive(true)
        Toast.makeText(adsActivity, "Video Error: ${p1?.errorMsg}", Toast.LENGTH_SHORT).show()
        adsActivity.pendingRewardAction = null
    }

    override fun onAdVideoStart(p0: TPAdInfo?) {}

    override fun provideSummary(preference: EditTextPreference): CharSequence? {
        var text =
            if (TextUtils.isEmpty(preference.text)) {
                preference.context.getString(R.string.not_set)
            } else {
                preference.text
            }
        if (text != null && !TextUtils.isEmpty(preference.text)) {
            text = CharArray(text.length) { '\u2022' }.concatToString()
        }
        return text
    }

    override fun tail(
        node: Node,
        p0: Int,
    ) {
        val textNode = target as StringBuilder
        if (node is org.jsoup.nodes.Element &&
            (node.nextSibling().let { it is TextNode || (it is org.jsoup.nodes.Element && !it.tag().isBlock) }) &&
            node.tag().isBlock &&
            !(jsoupStatic(TextNode::class.java, "lastCharIsWhitespace", textNode) as Boolean)
        ) {
            textNode.append(' ')
        }
    }

    override fun a() {
        (target as i_2).s = true
    }

    public fun setOaid(
        oaid: String,
        isTrackLimited: Boolean,
    ) {
        when (this.classId) {
            12 -> {
                InnerLog.i("tradplus", "oaid = $oaid isOaidTrackLimited = $isTrackLimited")
                ((target as NativeAdHolder).a as com.tp.adx.common.k).apply {
                    f = oaid
                    h = isTrackLimited
                }
            }

            else -> {
                ((target as c0).a as AdapterInitCallback).setOaid(
                    oaid,
                    isTrackLimited,
                )
            }
        }
    }

    override fun a(str: String?) {
        when (this.classId) {
            12 -> {
                com.tp.adx.sdk
                    .util.InnerLog
                    .i("tradplus", "oaid errMsg = $str")
            }

            13 -> {
                ((target as c0).a as AdapterInitCallback).a("no oaid")
            }

            else -> {
                if (str != null &&
                    !TextUtils.isEmpty(str) &&
                    !str.startsWith(":data:text") &&
                    !str.startsWith("about:blank")
                ) {
                    InnerLog.v("InnerInterSplash", "onJump :$str")
                    (target as i_2).let {
                        it.k?.let { v ->
                            if (it.s) {
                                InnerSplashMgr.a(
                                    v.`this$0`,
                                    GlobalInner.getInstance().getContext(),
                                    str,
                                    true,
                                )
                            } else {
                                val jumpAction = com.tp.ads.a_2.a(v.`this$0`.m)
                                if (jumpAction == 0) {
                                    InnerSplashMgr.a(
                                        v.`this$0`,
                                        GlobalInner.getInstance().getContext(),
                                        str,
                                        false,
                                    )
                                }
                                v.`this$0`.n
                                    ?.sendAutoJumpAction(
                                        "" + v.`this$0`.o.price,
                                        jumpAction,
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    public fun registerAdapter(adapter: AdNetwork) {
        // ConsentGate's names for the adapters seen, the decision, the networks it needs and its state.
        val pendingAdapters = ConsentGate.loadedNetworks
        pendingAdapters.add(adapter)
        ConsentGate.checkConsent((target as WeldeRoAd)::handleInitResult)
        pendingAdapters.add(adapter)
        if (adapter in ConsentGate.allNetworks) {
            ConsentGate.resolved = false
            ConsentGate.consentActive = false
        }
        LogUtils.INSTANCE.d("[Adapter]", "AdapterController.initialize server error $adapter")
    }
}

// jsoup keeps appendNormalisedText private and lastCharIsWhitespace package-private: called through reflection.
private fun jsoupStatic(owner: Class<*>, name: String, vararg args: Any): Any? =
    owner.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(null, *args)
