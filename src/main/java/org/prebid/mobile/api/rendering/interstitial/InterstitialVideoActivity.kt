/*
 * Hosts a full-screen interstitial video, taking its inputs from companion fields set before
 * launch. onCreate needs the interstitial view, manager and ad unit configuration, and builds a
 * CustomInterstitialVideo on a black FrameLayout with the end card flag and the optional dialog
 * view, or finishes if any required input is missing. Window focus pauses and resumes the video,
 * and onDestroy empties the close container, notifies the manager, unregisters the receiver and
 * clears the companion fields.
 */
package org.prebid.mobile.api.rendering.interstitial

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import io.weldero.mobile.core.utils.LogUtils
import java.lang.ref.WeakReference
import org.prebid.mobile.LogUtil
import org.prebid.mobile.api.rendering.CustomInterstitialView
import org.prebid.mobile.configuration.AdUnitConfiguration
import org.prebid.mobile.rendering.interstitial.DialogEventListener
import org.prebid.mobile.rendering.views.interstitial.InterstitialManager

class InterstitialVideoActivity : Activity() {

    private var videoView: CustomInterstitialVideo? = null

    companion object {
        @JvmField
        var activityRef: WeakReference<InterstitialVideoActivity?>? = null
        @JvmField
        var interstitialView: CustomInterstitialView? = null
        @JvmField
        var manager: InterstitialManager? = null
        @JvmField
        var adUnitConfig: AdUnitConfiguration? = null
        @JvmField
        var dialogView: CustomInterstitialView? = null
        /**
         * onDestroy does not reset hasEndCard, so it keeps its last value for the next launch
         * unless it is set again.
         */
        @JvmField
        var hasEndCard = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = WeakReference(this)
        val closedInterstitialView = interstitialView
        val closedManager = manager
        val closedAdUnitConfig = adUnitConfig
        if (closedInterstitialView != null && closedManager != null && closedAdUnitConfig != null) {
            val activityLayout = FrameLayout(this)
            activityLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            activityLayout.setBackgroundColor(Color.BLACK)
            val videoView =
                CustomInterstitialVideo(this, closedInterstitialView, closedManager, closedAdUnitConfig)
            videoView.setHasEndCard(hasEndCard)
            // dialogView is not checked for null and is passed on as it is.
            videoView.setDialogListener(dialogView)
            videoView.visibility = View.VISIBLE
            closedInterstitialView.visibility = View.VISIBLE
            activityLayout.addView(videoView)
            setContentView(activityLayout)
            this.videoView = videoView
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.INSTANCE.d("call onDestroy")
        // The closeable container's children are removed before the manager is told the ad closed.
        videoView?.closeableAdContainer?.removeAllViews()
        videoView?.let {
            LogUtil.print(Log.DEBUG, "CustomInterstitialVideo", "closeableAdContainer -  onClose()")
            it.interstitialManager.interstitialAdClosed()
        }
        videoView?.let {
            try {
                // An IllegalArgumentException here is logged so the CLOSED event and the clearing
                // of references still run.
                it.receiver.unregister()
            } catch (ise: IllegalArgumentException) {
                LogUtil.error("AdBaseView", Log.getStackTraceString(ise))
            }
            it.currentDialogListener?.onEvent(DialogEventListener.EventType.CLOSED)
        }
        // clear references
        dialogView = null
        videoView = null
        // Cleared only while it still refers to this instance, so a newer activity's reference is
        // kept.
        if (activityRef?.get() == this) activityRef = null
        interstitialView = null
        manager = null
        adUnitConfig = null
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        videoView?.let { videoView ->
            if (!hasFocus) {
                videoView.pauseVideo()
            } else {
                videoView.resumeVideo()
            }
        }
    }
}
