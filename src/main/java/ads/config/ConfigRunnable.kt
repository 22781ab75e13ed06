/*
 * Runs one of many deferred callbacks through a single Runnable type: the integer id picks a
 * branch, and the two untyped argument slots are cast to whatever that branch expects. Most
 * branches just forward both arguments to a method of some other type. Two branches do real work
 * on the executing thread. One fetches and parses an ad configuration for a single ad model, the
 * other fetches the SDK init configuration, and each reports success or failure back to the object
 * passed as the second argument. Other branches show a crash toast, deliver a fetched property,
 * and advance video progress.
 */
package ads.config

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Message
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import io.appmetrica.analytics.impl.jg
import io.appmetrica.analytics.impl.tg
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.core.interfaces.IAdModel
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.utils.LogUtils

import kotlin.Pair
import kotlin.text.decodeToString

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.selects.SelectInstance

import ads2.AdNet

import org.acra.sender.SendingConductor
import org.json.JSONObject
import org.prebid.mobile.LogUtil
import org.prebid.mobile.rendering.mraid.handler.FetchPropertiesHandler
import org.prebid.mobile.rendering.video.AdViewProgressUpdateTask
import org.prebid.mobile.rendering.video.ExoPlayerView
import org.prebid.mobile.rendering.video.VideoCreative
import org.prebid.mobile.rendering.video.VideoCreativeView

import yads.at1
import yads.bf2
import yads.cj3
import yads.cl
import yads.co
import yads.cq
import yads.d02
import yads.dd0
import yads.dr2
import yads.ek2
import yads.eo2
import yads.g9
import yads.go0
import yads.io_2
import yads.j5
import yads.jd1
import yads.jm
import yads.l4
import yads.m82
import yads.mx0
import yads.nk3
import yads.o82
import yads.oj3
import yads.qk2
import yads.vw2

/**
 * The caller must pair each id with arguments of exactly the types that branch casts to, since a
 * mismatch throws ClassCastException from run. Branches 0 and 5 to 8 catch only what their own try
 * blocks throw.
 */
class ConfigRunnable(val _clsId: Int, val _arg0: Any?, val _arg1: Any?) : Runnable {
    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        // Id 0 loads a per-ad config, 5 to 8 are inline handlers, 1 to 4 and 9 upward forward to
        // other methods, and any id above 28 or below 0 reaches the final else branch.
        when(_clsId){
            0 -> {
                // _arg0 pairs the request URL (first) with the ad model (second), and _arg1 is the
                // loader whose source receives the result.
                val pdListener = _arg0 as Pair<*, *>
                val source = (_arg1 as AdConfigLoader).source
                try {
                    // Debug builds serve a canned native ORTB config for the test ad unit
                    if ((pdListener.second as IAdModel).adUnit == "test_native_ad_ORTB" && LogUtils.INSTANCE.isDebug()){
                        val type = NetType.ORTB
                        val format = AdFormat.Native
                        // Decoded with default flags and turned into a string, so invalid Base64
                        // throws IllegalArgumentException and goes to the catch below, ending in
                        // notifyNoAd.
                        val nativeJson = Base64.decode("ewogICAgImxpbmsiOiB7CiAgICAgICJ1cmwiOiAiaHR0cHM6Ly9zdGFnZS5wdWJzdGFyLmlvLyIKICAgIH0sCiAgICAiYXNzZXRzIjogWwogICAgICB7CiAgICAgICAgImlkIjogMTIzLAogICAgICAgICJyZXF1aXJlZCI6IDEsCiAgICAgICAgInRpdGxlIjogewogICAgICAgICAgInRleHQiOiAiV2F0Y2ggdGhpcyBhd2Vzb21lIHRoaW5nIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyNCwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJ2aWRlbyI6IHsKICAgICAgICAgICJ2YXN0dGFnIjogImh0dHBzOi8vcHViYWRzLmcuZG91YmxlY2xpY2submV0L2dhbXBhZC9hZHM/aXU9LzIxNzc1NzQ0OTIzL2V4dGVybmFsL3NpbmdsZV9wcmVyb2xsX3NraXBwYWJsZSZzej02NDB4NDgwJmNpdV9zenM9MzAweDI1MCUyQzcyOHg5MCZnZGZwX3JlcT0xJm91dHB1dD12YXN0JnVudmlld2VkX3Bvc2l0aW9uX3N0YXJ0PTEmZW52PXZwJmltcGw9cyZjb3JyZWxhdG9yPSIKICAgICAgICB9CiAgICAgIH0sCiAgICAgIHsKICAgICAgICAiaWQiOiAxMjUsCiAgICAgICAgInJlcXVpcmVkIjogMSwKICAgICAgICAiaW1nIjogewogICAgICAgICJ0eXBlIiA6IDEsCiAgICAgICAgICAidXJsIjogImh0dHBzOi8vaS5pYmIuY28vU1Y3ZE41Mi9sb2dvLXB1YnN0YXIuanBnIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyOCwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJpbWciOiB7CiAgICAgICAgICAidHlwZSIgOiAzLCAgICAgICAgICAgIAogICAgICAgICAgInVybCI6ICJodHRwczovL3B1YmZ1dHVyZS5jb20vc3RhdGljL21lZGlhL2Jhbm5lcjEuMGFmNzg2MDAucG5nIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyNiwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJkYXRhIjogewogICAgICAgICAgInR5cGUiIDogMSwgICAgICAgICAgICAKICAgICAgICAgICJ2YWx1ZSI6ICJNeSBCcmFuZCIKICAgICAgICB9CiAgICAgIH0sCiAgICAgIHsKICAgICAgICAiaWQiOiAxMjcsCiAgICAgICAgInJlcXVpcmVkIjogMSwKICAgICAgICAiZGF0YSI6IHsKICAgICAgICAgICJ0eXBlIiA6IDIsICAgICAgICAgICAgCiAgICAgICAgICAidmFsdWUiOiAiV2F0Y2ggYWxsIGFib3V0IHRoaXMgYXdlc29tZSBzdG9yeSBvZiBzb21lb25lIHVzaW5nIG15IHByb2R1Y3QuIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyOCwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJkYXRhIjogewogICAgICAgICAgInR5cGUiIDogMTIsICAgICAgICAgICAgCiAgICAgICAgICAidmFsdWUiOiAiT1BFTiIKICAgICAgICB9CiAgICAgIH0KICAgIF0KICB9",Base64.DEFAULT).decodeToString()
                        val model = pdListener.second as IAdModel
                        val nativeJsonCopy = Base64.decode("ewogICAgImxpbmsiOiB7CiAgICAgICJ1cmwiOiAiaHR0cHM6Ly9zdGFnZS5wdWJzdGFyLmlvLyIKICAgIH0sCiAgICAiYXNzZXRzIjogWwogICAgICB7CiAgICAgICAgImlkIjogMTIzLAogICAgICAgICJyZXF1aXJlZCI6IDEsCiAgICAgICAgInRpdGxlIjogewogICAgICAgICAgInRleHQiOiAiV2F0Y2ggdGhpcyBhd2Vzb21lIHRoaW5nIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyNCwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJ2aWRlbyI6IHsKICAgICAgICAgICJ2YXN0dGFnIjogImh0dHBzOi8vcHViYWRzLmcuZG91YmxlY2xpY2submV0L2dhbXBhZC9hZHM/aXU9LzIxNzc1NzQ0OTIzL2V4dGVybmFsL3NpbmdsZV9wcmVyb2xsX3NraXBwYWJsZSZzej02NDB4NDgwJmNpdV9zenM9MzAweDI1MCUyQzcyOHg5MCZnZGZwX3JlcT0xJm91dHB1dD12YXN0JnVudmlld2VkX3Bvc2l0aW9uX3N0YXJ0PTEmZW52PXZwJmltcGw9cyZjb3JyZWxhdG9yPSIKICAgICAgICB9CiAgICAgIH0sCiAgICAgIHsKICAgICAgICAiaWQiOiAxMjUsCiAgICAgICAgInJlcXVpcmVkIjogMSwKICAgICAgICAiaW1nIjogewogICAgICAgICJ0eXBlIiA6IDEsCiAgICAgICAgICAidXJsIjogImh0dHBzOi8vaS5pYmIuY28vU1Y3ZE41Mi9sb2dvLXB1YnN0YXIuanBnIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyOCwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJpbWciOiB7CiAgICAgICAgICAidHlwZSIgOiAzLCAgICAgICAgICAgIAogICAgICAgICAgInVybCI6ICJodHRwczovL3B1YmZ1dHVyZS5jb20vc3RhdGljL21lZGlhL2Jhbm5lcjEuMGFmNzg2MDAucG5nIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyNiwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJkYXRhIjogewogICAgICAgICAgInR5cGUiIDogMSwgICAgICAgICAgICAKICAgICAgICAgICJ2YWx1ZSI6ICJNeSBCcmFuZCIKICAgICAgICB9CiAgICAgIH0sCiAgICAgIHsKICAgICAgICAiaWQiOiAxMjcsCiAgICAgICAgInJlcXVpcmVkIjogMSwKICAgICAgICAiZGF0YSI6IHsKICAgICAgICAgICJ0eXBlIiA6IDIsICAgICAgICAgICAgCiAgICAgICAgICAidmFsdWUiOiAiV2F0Y2ggYWxsIGFib3V0IHRoaXMgYXdlc29tZSBzdG9yeSBvZiBzb21lb25lIHVzaW5nIG15IHByb2R1Y3QuIgogICAgICAgIH0KICAgICAgfSwKICAgICAgewogICAgICAgICJpZCI6IDEyOCwKICAgICAgICAicmVxdWlyZWQiOiAxLAogICAgICAgICJkYXRhIjogewogICAgICAgICAgInR5cGUiIDogMTIsICAgICAgICAgICAgCiAgICAgICAgICAidmFsdWUiOiAiT1BFTiIKICAgICAgICB9CiAgICAgIH0KICAgIF0KICB9",Base64.DEFAULT).decodeToString()
                        // Both JSON slots receive identical decoded text, and the format is passed
                        // twice.
                        val debugConfig = AdNet(type, format, format, nativeJson, nativeJsonCopy, "", -1L, -1L, -1L, -1L, "1234", false, model, null, 1, null, null, null)
                        // The canned config is delivered without any network request, so this path
                        // never reaches download or parseAdConfig.
                        source.onConfigLoaded(debugConfig)
                    }else {
                        val url = pdListener.first as String
                        LogUtils.INSTANCE.d("Request url : $url")
                        // Runs synchronously on whatever thread executes this Runnable.
                        val json = AdConfigLoader.download(url)
                        LogUtils.INSTANCE.d("Result Get Config :$json")

                        // The JSONObject constructor throws JSONException on malformed text; that
                        // is not an AdConfigException, so it takes the notifyNoAd path below.
                        val config = AdConfigLoader.parseAdConfig(
                            JSONObject(json),
                            pdListener.second as IAdModel )
                        source.onConfigLoaded(config)
                    }
                } catch (e: java.lang.Exception) {
                    LogUtils.INSTANCE.d("Exception : $e")
                    val adRequest = source.adRequest
                    // Only an AdConfigException flagged retryable becomes CHANGE_FREQUENCY. If the
                    // request has no listener, the safe call means nothing is reported at all.
                    if (e is AdConfigException && e.retryable) {
                        adRequest.adLoaderListener?.onError(ErrorCode.CHANGE_FREQUENCY)
                    } else {
                        // notifyNoAd is resolved inside the WeldeRoAd scope and receives the
                        // source's target and extras along with the failed request.
                        with(WeldeRoAd) { source.owner.notifyNoAd(adRequest, source.target, source.extras) }
                    }
                }
            }
            1 -> jg.b(_arg0 as tg,_arg1 as Throwable)
            2 -> FrequencyLimitedAd.reloadAsync(_arg0 as FrequencyLimitedAd,_arg1 as AdRequest)
            // with supplies the continuation as receiver, so resumeUndispatched resumes it with
            // Unit on the current thread instead of dispatching it again.
            3 -> with(_arg0 as CancellableContinuation<Unit>) { (_arg1 as HandlerDispatcher).resumeUndispatched(Unit) }
            // _arg1 is the clause object and Unit is the result handed to the select if it wins.
            4 -> (_arg0 as SelectInstance<*>).trySelect(_arg1 as Any,Unit)
            5 -> {
                val application = _arg0 as SendingConductor
                val message = _arg1 as String
                // ACRA keeps its context private: read through reflection.
                val context = SendingConductor::class.java.getDeclaredField("context").apply { isAccessible = true }.get(application) as Context
                try {
                    // Toast needs a thread with a Looper; the RuntimeException thrown otherwise is
                    // logged rather than rethrown.
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                } catch (e: java.lang.RuntimeException) {
                    Log.w("ACRA", "Could not send crash Toast", e);
                }
            }
            6 -> {
                val _this = _arg0 as FetchPropertiesHandler
                val msg = _arg1 as Message
                val callback = _this.callback
                try {
                    // getString returns null when the Bundle has no "value" key, and that null
                    // reaches onResult unchanged.
                    val json = msg.data.getString("value")
                    callback.onResult(json)
                } catch (e: Exception) {
                    callback.onError(e)
                }
            }
            7 -> {
                val task = _arg0 as AdViewProgressUpdateTask
                val videoCreativeView = _arg1 as VideoCreativeView

            val autoCloseTime = task.autoCloseTime
            val videoDuration = task.videoDuration
            try {
                val videoPlayerView = videoCreativeView.videoPlayerView
                if (videoPlayerView != null) {
                    val position = videoPlayerView.currentPosition
                    // A VAST duration of -1 disables this check. Otherwise reaching it stops the
                    // player early even if the file itself is longer.
                    if (task.vastVideoDuration != -1L && position >= task.vastVideoDuration) {
                        LogUtil.print(
                            Log.DEBUG, VideoCreativeView::class.java.name,
                            "VAST duration reached, video interrupted. VAST duration:" + task.vastVideoDuration + " ms, Video duration: " + videoDuration + " ms"
                        )
                        // A player that is not an ExoPlayerView throws here, and the exception is
                        // caught and logged below.
                        val exoPlayerView = videoPlayerView as ExoPlayerView
                        exoPlayerView.destroy()
                        (exoPlayerView.videoCreativeViewListener as VideoCreative).complete()
                    }
                    // A null auto-close time disables this check. It is independent of the VAST
                    // check above, so one tick can run both.
                    if (autoCloseTime != null && position >= autoCloseTime) {
                        LogUtil.print(
                            Log.DEBUG, "PrebidMobile",
                            "Auto close time reached. Auto close time: $autoCloseTime ms"
                        )
                        val exoPlayerView = videoPlayerView as ExoPlayerView
                        exoPlayerView.destroy()
                        (exoPlayerView.videoCreativeViewListener as VideoCreative).complete()
                    }
                    // A position of 0 after progress was seen is read as playback having ended, so
                    // current jumps to the full duration. For example, current 14500 with position
                    // 0 and duration 15000 gives current 15000.
                    if (position == 0L && task.current > 0L) {
                        task.current = videoDuration
                    } else {
                        task.current = position
                    }
                }
            } catch (e: java.lang.Exception) {
                LogUtil.error("AdViewProgressUpdateTask",
                    "Getting currentPosition from VideoCreativeView  failed: " + Log.getStackTraceString(e))
            }
            }
            8 -> {
                // Despite its name, _arg0 holds the init request URL.
                val listener = _arg0 as String
                // The loader's config object is completed on success and also supplies the target
                // whose init handler is used on failure.
                val initCallback = (_arg1 as ConfigLoader).config

            try {
                LogUtils.INSTANCE.d("Request url Init: $listener")
                val jsonText = ConfigLoader.fetchText(listener)
                LogUtils.INSTANCE.d("Result :$jsonText")
                val config = ConfigLoader.parseConfig(JSONObject(jsonText))
                // Parse errors from JSONObject or parseConfig skip this call and fall to the
                // catch.
                initCallback.complete(config)
            } catch (e: Exception) {
                // Init failed: report the failure and continue with the default entries
                val callback = (initCallback.target as WeldeRoAd)::handleInitResult
                // The flag is cleared before the default entries are merged and completeInit runs,
                // so code reached from completeInit sees the failed state.
                ConfigLoader.initSucceeded = false
                ConfigLoader.active.addAll(ConfigLoader.defaults)
                ConfigLoader.completeInit(callback)
            }
            }
            // Ids 9 to 11 call the same at1.a, and the overload is chosen by the cast applied to
            // _arg1.
            9 -> at1.a(_arg0 as at1,_arg1 as eo2)
            10 -> at1.a(_arg0 as at1,_arg1 as Map<*, *>)
            11 -> at1.a(_arg0 as at1,_arg1 as Throwable)
            // Ids 12 to 14 call members of one cj3 instance, chosen by id and by the cast of
            // _arg1.
            12 -> (_arg0 as cj3<*, *, *>).a(_arg1 as oj3)
            13 -> (_arg0 as cj3<*, *, *>).a(_arg1 as Exception)
            14 -> (_arg0 as cj3<*, *, *>).b(_arg1 as String)
            15 -> (_arg0 as cl).b(_arg1 as String)
            16 -> co.a(_arg0 as co,_arg1 as g9)
            17 -> cq.a(_arg0 as cq,_arg1 as Bitmap)
            18 -> d02.a(_arg0 as d02,_arg1 as View)
            19 -> (_arg0 as dd0<*, *>).b(_arg1 as mx0)
            20 -> dr2.a(_arg0 as dr2,_arg1 as Activity)
            21 -> (_arg0 as ek2<*>).b(_arg1 as vw2)
            22 -> (_arg0 as go0<*, *>).b(_arg1 as bf2)
            23 -> io_2.a(_arg0 as io_2,_arg1 as g9)
            24 -> jd1.a(_arg0 as jd1,_arg1 as Activity)
            // Ids 25 and 26 pick between two jm.a overloads by the cast of _arg1.
            25 -> jm.a(_arg0 as jm,_arg1 as l4)
            26 -> jm.a(_arg0 as jm,_arg1 as j5)
            // Unlike its neighbours, this branch passes a ViewGroup and a View rather than an
            // instance of the called type.
            27 -> nk3.a(_arg0 as ViewGroup,_arg1 as View)
            28 -> (_arg0 as o82).a(_arg1 as m82)
            else -> qk2.a(_arg0 as qk2,_arg1 as l4)
        }
    }
}
