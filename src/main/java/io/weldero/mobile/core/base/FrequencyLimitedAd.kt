/*
 * Adds frequency capping, load timeouts and refresh scheduling on top of BaseAd. For each
 * adConfigId, or id when that is null, it keeps a ShowRecord in listMap. checkIndexShow reads that
 * record before a show, and updateTimeAndIndexShow advances it after an impression and persists it
 * through SaveListMap. Subclasses call the updateWhenAd* hooks from network callbacks. These hooks
 * flip isLoaded, publish or clear the ad through cacheListener, notify listeners, report Metrics,
 * and schedule reloads through TimeOutProvider or RefreshTimeProvider. A view refresh runnable
 * re-enqueues itself according to the hosting activity's lifecycle state.
 */
package io.weldero.mobile.core.base

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.AdConfigTask
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.interfaces.AppDeActiveListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.core.utils.RefreshTimeProvider
import io.weldero.mobile.core.utils.SaveListMap
import io.weldero.mobile.core.utils.SkipAdUnitProvider
import io.weldero.mobile.core.utils.TimeOutProvider
import io.weldero.mobile.report.Metrics
import io.weldero.mobile.testmode.TestModeActivity
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import model.ShowRecord
import n.TimeOutTimer
import app.ads3.AdCacheHolder
import app.ads3.DelayedRunnable
import app.ads3.TimeOutTask

abstract class FrequencyLimitedAd(
    id: String,
    adCode: String,
    appKeyId: String,
    timeDelay: Long,
    timeOut: Long,
    maxShow: Long
) : BaseAd(id, adCode, appKeyId, timeDelay, timeOut, maxShow) {


    // Show counters per ad config id (or id), persisted through SaveListMap
    private var listMap =
        SaveListMap.getMap(currentClassFullName)


    /**
     * Load timeout timer. callCountDownTask keeps at most one running, and it is cancelled on
     * load, on load failure and in destroy.
     */
    var countDownTimeOut: CountDownTimer? = null
    /**
     * Removed from WeldeRoAd.appDeActiveListeners in destroy, so the global list does not keep
     * this ad after teardown.
     */
    var appDeActiveListener: AppDeActiveListener? = null

    companion object {
        /**
         * Clears isLoaded before the reload starts, so isReady reports false while AdLoadLambda
         * runs on the main scope.
         */
        fun reloadAsync(ad: FrequencyLimitedAd, adRequest: AdRequest) {
            ad.isLoaded = false
            WeldeRoAd.mainScope.launch {
                AdLoadLambda(ad, adRequest)()
            }
        }

        /**
         * One refresh tick. A tick in the STARTED state re-adds the same runnable that ref holds,
         * which is why reloadAd passes its own Runnable in through an ObjectRef. A CREATED tick
         * builds a new runnable via reloadAd. A RESUMED tick tears the ad down and loads and shows
         * a fresh one. DESTROYED schedules nothing further.
         */
        fun handleRefreshLifecycle(
            adView: View,
            ad: FrequencyLimitedAd,
            adRequest: AdRequest,
            ref: Ref.ObjectRef<Runnable>
        ) {
            if (adView.context is AppCompatActivity) {
                val lifecycleState =
                    (adView.context as AppCompatActivity).lifecycle.currentState
                when (lifecycleState) {
                    Lifecycle.State.DESTROYED -> {
                        adView.removeCallbacks(null)
                    }

                    Lifecycle.State.CREATED -> {
                        ad.reloadAd(adView, adRequest)
                    }

                    Lifecycle.State.STARTED -> {
                        RefreshTimeProvider.INSTANCE.add(
                            adView,
                            DelayedRunnable(ad.configIndex, ref.element!!),
                            ad.timeDelay
                        )
                    }

                    Lifecycle.State.RESUMED -> {
                        ad.destroy()
                        ad.loadAndShow(false, adRequest)
                    }

                    else -> {
                        LogUtils.INSTANCE.d("lifecycleState : $lifecycleState")
                    }
                }
            } else {
                // Contexts that are not an AppCompatActivity have no lifecycle to consult, so
                // every tick reloads and shows.
                ad.destroy()
                ad.loadAndShow(false, adRequest)
            }
        }
    }


    /**
     * Cancels any previous timer first, so overlapping loads never leave two timeouts firing for
     * the same ad.
     */
    fun callCountDownTask(countMillis: Long, adRequest: AdRequest) {
        countDownTimeOut?.cancel()
        countDownTimeOut = TimeOutTimer(countMillis, this, adRequest)
        countDownTimeOut?.start()
    }


    /**
     * SHOW_ERROR, LOADED_ERROR and REJECT_BY_FREQUENCY all call rejectAd, and only load and show
     * errors add a Metrics event. rejectList is copied onto errorType before onError, so the
     * listener reads it from the error it receives.
     */
    fun callWhenError(listener: AdLoaderListener?, errorType: ErrorCode) {
        if (errorType == ErrorCode.SHOW_ERROR || errorType == ErrorCode.LOADED_ERROR || errorType == ErrorCode.REJECT_BY_FREQUENCY) {
            rejectAd()
        }
        if (errorType == ErrorCode.LOADED_ERROR) {
            updateReportNet(Metrics.Loader_Error)
        }
        if (errorType == ErrorCode.SHOW_ERROR) {
            updateReportNet(Metrics.Show_Error)
        }
        listener?.apply {
            errorType.rejectList = rejectList
            onError(errorType)
        }
    }


    /**
     * Returns whether another impression fits the cap. When timeOut or maxShow is not positive,
     * capping is off and SkipAdUnitProvider alone decides; with no adUnit the answer is true.
     * Example: maxShow 3, timeOut 3600000, a record with showCount 3 started 10 minutes ago gives
     * false. The same record started 61 minutes ago is reset and allowed.
     */
    open fun checkIndexShow(): Boolean {
        if (timeOut <= 0 || maxShow <= 0)
            return adUnit?.let {
                SkipAdUnitProvider.isAllowToShow(it, System.currentTimeMillis())
            } ?: true
        LogUtils.INSTANCE.d("getAdConfigId() : $adConfigId")
        val keyCheckMap = adConfigId ?: id
        val recordCurrent = listMap[keyCheckMap]
        if (recordCurrent != null) {
            val startTime = recordCurrent.timeStart
            LogUtils.INSTANCE.d("timeStart : $startTime")
            LogUtils.INSTANCE.d("time form start : ${System.currentTimeMillis() - startTime}")
            LogUtils.INSTANCE.d("timeOut : $timeOut")
            // The record restarts at count 0 when the configured cap or window changed since it
            // was written, or when the window has elapsed.
            return if (recordCurrent.maxShow != maxShow || recordCurrent.timeOut != timeOut || System.currentTimeMillis() - startTime > timeOut) {
                this.listMap[keyCheckMap] =
                    ShowRecord(timeOut, maxShow, System.currentTimeMillis(), 0)
                adUnit?.let { SkipAdUnitProvider.isAllowToShow(it, System.currentTimeMillis()) }
                    ?: true
            } else {
                val countShow = recordCurrent.showCount
                if (countShow < maxShow) {
                    adUnit?.let { SkipAdUnitProvider.isAllowToShow(it, System.currentTimeMillis()) }
                        ?: true
                } else false

            }
        }
        // No record yet, so an empty window starting now is created. It stays in memory only until
        // updateTimeAndIndexShow calls saveMap.
        this.listMap[keyCheckMap] = ShowRecord(timeOut, maxShow, System.currentTimeMillis(), 0)
        return adUnit?.let { SkipAdUnitProvider.isAllowToShow(it, System.currentTimeMillis()) }
            ?: true
    }


    override fun destroy() {
        countDownTimeOut?.cancel()
        countDownTimeOut = null
        appDeActiveListener?.let {
            if (WeldeRoAd.appDeActiveListeners.contains(it)) {
                WeldeRoAd.appDeActiveListeners.remove(it)
            }
        }
    }

    /**
     * One-based number of the impression about to happen. A stored showCount of 2 gives 3, and a
     * missing record gives 1.
     */
    override val countAdShow: Long get() {
        val keyCheckMap = adConfigId ?: id
        return (listMap[keyCheckMap]?.showCount ?: 0L) + 1
    }

    /**
     * Key of the persisted map in SaveListMap; by default each subclass's simple name, giving
     * every subclass its own counters.
     */
    open val currentClassFullName: String
        get() = this::class.java.simpleName


    open fun isAllowUpdateReportWhenAdLoaded(): Boolean {
        return true
    }

    open fun isPrebid() = false


    override val isReady: Boolean get() {
        return isLoaded
    }

    /**
     * A timeDelay of -1 disables reloading. The task is keyed by adConfigId ?: id, the same key
     * updateTimeAndIndexShow removes after a show.
     */
    fun reloadAd(adRequest: AdRequest) {
        if (timeDelay == -1L)
            return
        TimeOutProvider.INSTANCE.add(
            TimeOutTask(adConfigId ?: id) { reloadAsync(this@FrequencyLimitedAd, adRequest) },
            timeDelay
        )
    }

    /**
     * Only in admin mode does this open TestModeActivity with the log. NEW_TASK allows a
     * non-activity context.
     */
    fun showLogForAdmin(context: Context) {
        val log = toLog()
        if (LogUtils.INSTANCE.isAdminMode().not())
            return
        val intent = Intent(context, TestModeActivity::class.java).apply {
            putExtra("TEST_MODE_LOG", log)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun toLog(): String {
        return """
            "AdUnit": "$adUnit",
            "PartnerID": "$id",
            "Partner": "$currentClassFullName",
            "Refresh/Timeout": "$timeDelay",
            "ImpressionPer": "$maxShow/$timeOut"
    """.trimIndent()
    }


    /**
     * Counts one impression. A record whose count is 0, for example after a reset by
     * checkIndexShow, starts its window now. A changed cap or window starts a fresh window at
     * count 1.
     */
    fun updateTimeAndIndexShow() {

        listMap[adConfigId ?: id]?.let { lastRecord ->
            val lastIndexShow = lastRecord.showCount
            if (lastRecord.maxShow != maxShow || lastRecord.timeOut != timeOut)
                listMap[adConfigId ?: id] =
                    ShowRecord(timeOut, maxShow, System.currentTimeMillis(), 1)
            else
                listMap[adConfigId ?: id] = ShowRecord(
                    timeOut,
                    maxShow,
                    if (lastIndexShow == 0L) System.currentTimeMillis() else lastRecord.timeStart,
                    lastIndexShow + 1
                )

        } ?: run {
            listMap[adConfigId ?: id] = ShowRecord(timeOut, maxShow, System.currentTimeMillis(), 1)
        }
        adUnit?.let { SkipAdUnitProvider.indexTimeShow(it) }

        // Once the cap is reached inside the window, with capping enabled, the config is dropped
        // from AdCacheHolder and the skip config is saved off the main thread. Example: with
        // maxShow 2, the second show in the window yields count 2 and triggers removal.
        listMap[adConfigId ?: id]?.let { recordCurrent ->
            val startTime = recordCurrent.timeStart
            val isOutOfImpressionTimes =
                System.currentTimeMillis() - startTime < timeOut && recordCurrent.showCount >= maxShow
            if (isOutOfImpressionTimes && recordCurrent.maxShow > 0 && timeOut > 0) {
                adUnit?.let {
                    adConfigId?.let { idConfig ->
                        AdCacheHolder.removeOutOfTimes(it, idConfig, recordCurrent)
                        WeldeRoAd.ioScope.launch {
                            AdConfigTask.saveSkipConfig()
                        }
                    }
                }
            }
        }

        // Persists the updated counters for this class's key.
        SaveListMap.saveMap(currentClassFullName)

        // A pending timed reload for this config is cancelled after the impression.
        TimeOutProvider.INSTANCE.remove(adConfigId ?: id)
    }

    /**
     * When the request allows it, a new load starts from a request carrying only the context and
     * the allowLoadNext flag. The shared interstitial show state is then cleared and this ad is
     * destroyed.
     */
    open fun updateWhenAdDestroy(adRequest: AdRequest) {
        if (adRequest.isAllowLoadNext) {
            cacheListener?.onCacheChange(null, true)
            load(
                AdRequest(AdRequest.Builder(adRequest.context).isAllowLoadNext(true))
            )
        }
        BaseInterstitialAd.isAdShowed = false
        BaseInterstitialAd.timeShowAd = System.currentTimeMillis()
        destroy()
    }

    /**
     * Like updateWhenAdDestroy, but it also closes the admin test-mode screen and does not destroy
     * the ad. onAdHide goes out only for full-screen ad types.
     */
    open fun updateWhenAdHide(adRequest: AdRequest) {
        val context = adRequest.context
        if (LogUtils.INSTANCE.isAdminMode())
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("ACTION_CLOSE_TEST_MODE"))
        if (adRequest.isAllowLoadNext) {
            cacheListener?.onCacheChange(null, true)
            load(
                AdRequest(AdRequest.Builder(adRequest.context).isAllowLoadNext(true))
            )
        }
        BaseInterstitialAd.isAdShowed = false
        BaseInterstitialAd.timeShowAd = System.currentTimeMillis()
        if (this is BaseInterstitialAd || this is BaseReward || this is BaseOpenAd) {
            adShowedListener?.onAdHide(null)
        }
    }

    /**
     * Stops the timeout, marks the ad unloaded and clears it from the cache. Prebid ads also count
     * a Prebid_Request on failure.
     */
    open fun updateWhenAdLoadFailed(adRequest: AdRequest) {
        countDownTimeOut?.cancel()
        countDownTimeOut = null
        isLoaded = false
        callWhenError(adRequest.adLoaderListener, ErrorCode.LOADED_ERROR)
        cacheListener?.onCacheChange(null)
        if (isPrebid()) {
            LogUtils.INSTANCE.d("call Prebid_Request with id $id")
            updateReportNet(Metrics.Prebid_Request)
        }
    }

    /**
     * loadTime is stamped here and read by wasLoadTimeLess. With isShowLoaded the ad is shown at
     * once and never published to the cache; otherwise it is cached, and isCheckLoadTime schedules
     * a timed reload.
     */
    open fun updateWhenAdLoaded(
        isShowLoaded: Boolean,
        adRequest: AdRequest,
        isCheckLoadTime: Boolean = false
    ) {
        if (isAllowUpdateReportWhenAdLoaded()) {
            if (!isPrebid()) {
                updateReportNet(Metrics.Pa_Inventories)
            } else {
                LogUtils.INSTANCE.d("Prebid_Request")
                updateReportNet(Metrics.Prebid_Request)
            }
        }
        loadTime = System.currentTimeMillis()
        isLoaded = true
        countDownTimeOut?.cancel()
        countDownTimeOut = null
        if (isShowLoaded) {
            adRequest.adLoaderListener?.onLoaded()
            show(adRequest)
        } else {
            cacheListener?.onCacheChange(this)
            adRequest.adLoaderListener?.onLoaded()
            if (isCheckLoadTime) {
                reloadAd(adRequest)
            }
        }
    }

    /**
     * For an already loaded ad, an age of timeDelay or more counts as a load error when
     * isCheckLoadTime is set. Example: timeDelay 30000 and a load 45 s ago reports LOADED_ERROR
     * instead of onLoaded.
     */
    open fun updateWhenAdReady(
        isShowLoaded: Boolean,
        adRequest: AdRequest,
        isCheckLoadTime: Boolean = true
    ) {
        if (isShowLoaded) {
            adRequest.adLoaderListener?.onLoaded()
            show(adRequest)
            return
        }
        if (isCheckLoadTime) {
            if (!wasLoadTimeLess(timeDelay)) {
                callWhenError(adRequest.adLoaderListener, ErrorCode.LOADED_ERROR)
                return
            }
            adRequest.adLoaderListener?.onLoaded()
        } else {
            adRequest.adLoaderListener?.onLoaded()
        }
    }

    /**
     * Optionally empties the view and schedules a refresh, then clears the cache and reports
     * REJECT_BY_FREQUENCY.
     */
    open fun updateWhenAdRejectFrequency(
        adRequest: AdRequest,
        isRemoveViewAnDRefresh: Boolean = true
    ) {
        if (isRemoveViewAnDRefresh)
            adRequest.view?.let {
                it.removeAllViews()
                reloadAd(it, adRequest)
            }
        cacheListener?.onCacheChange(null)
        callWhenError(adRequest.adLoaderListener, ErrorCode.REJECT_BY_FREQUENCY)
    }

    /**
     * Goes to adShowedListener through the AdShowedListener overload, which adds no Metrics event.
     */
    open fun updateWhenAdShowError(adRequest: AdRequest) {
        BaseInterstitialAd.isAdShowed = false
        callWhenError(adShowedListener, ErrorCode.LOADED_ERROR)
    }

    /**
     * Impression reporting runs before updateTimeAndIndexShow, so the counters advance only after
     * reporting.
     */
    open fun updateWhenAdShowed(adRequest: AdRequest) {
        if (this is BaseInterstitialAd || this is BaseReward || this is BaseOpenAd) {
            BaseInterstitialAd.isAdShowed = true
        }
        isLoaded = false
        cacheListener?.onCacheChange(null)
        adShowedListener?.onAdShowed()
        LogUtils.INSTANCE.d("updateReportImpression : $adConfigId")
        updateReportImpression(adRequest)
        updateReportNet(Metrics.Viewability)
        updateTimeAndIndexShow()
    }

    /**
     * Compares milliseconds against the argument as given. A non-positive value always passes.
     */
    fun wasLoadTimeLess(timeInHour: Long): Boolean {
        if (timeInHour <= 0)
            return true
        val currentTime = Date().time
        return currentTime - loadTime < timeInHour
    }

    fun wasLoadTimeLessThanNHoursAgo(n: Long): Boolean {
        val currentTime = Date().time
        // Converts hours to milliseconds; n = 2 gives 7200000.
        val nHoursInMillis = n * 60 * 60 * 1000
        return (currentTime - loadTime) < nHoursInMillis
    }

    /**
     * ref lets the runnable pass itself to handleRefreshLifecycle, so a STARTED tick can
     * re-enqueue the same instance.
     */
    fun reloadAd(adView: View, adRequest: AdRequest) {
        if (timeDelay == -1L)
            return

        val ref = Ref.ObjectRef<Runnable>()
        ref.element = Runnable {
            handleRefreshLifecycle(adView, this, adRequest, ref)
        }
        RefreshTimeProvider.INSTANCE.add(
            adView,
            DelayedRunnable(configIndex, ref.element!!),
            timeDelay
        )
    }

    /**
     * Same rejection rule as the AdLoaderListener overload, without Metrics reporting.
     */
    fun callWhenError(listener: AdShowedListener?, errorType: ErrorCode) {
        if (errorType == ErrorCode.SHOW_ERROR || errorType == ErrorCode.LOADED_ERROR || errorType == ErrorCode.REJECT_BY_FREQUENCY) {
            rejectAd()
        }
        listener?.apply {
            errorType.rejectList = rejectList
            onError(errorType)
        }
    }
}
