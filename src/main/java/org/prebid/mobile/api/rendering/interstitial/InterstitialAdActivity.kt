/*
 * Shows a full-screen interstitial ad whose inputs are handed over through companion fields rather
 * than the Intent. onCreate reads the web view, interstitial view and manager, wraps them in a
 * CustomAdInterstitial on a black FrameLayout, or finishes at once if any is missing. onDestroy
 * returns a MRAID ad to its default state, detaches its web view, reports the dialog as closed,
 * unregisters the receiver and clears the companion fields, so the next launch must set them
 * again.
 */
package org.prebid.mobile.api.rendering.interstitial

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import org.prebid.mobile.LogUtil
import org.prebid.mobile.api.rendering.CustomInterstitialView
import org.prebid.mobile.rendering.interstitial.DialogEventListener
import org.prebid.mobile.rendering.views.webview.WebViewBase

class InterstitialAdActivity : Activity() {

    private var adView: CustomAdInterstitial? = null

    /**
     * These fields are static and must be set before the activity starts; only one set of inputs
     * can be waiting at a time.
     */
    companion object {
        @JvmField
        var activityRef: WeakReference<InterstitialAdActivity?>? = null
        @JvmField
        var webView: WebViewBase? = null
        @JvmField
        var interstitialView: CustomInterstitialView? = null
        @JvmField
        var manager: CustomInterstitialManager? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = WeakReference(this)
        val closedWebView = webView
        val closedManager = manager
        val closedInterstitialView = interstitialView
        // If any of the three was not set, the activity finishes without showing anything.
        if (closedWebView != null && closedManager != null && closedInterstitialView != null) {
            val activityLayout = FrameLayout(this)
            activityLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            activityLayout.setBackgroundColor(Color.BLACK)
            val adView = CustomAdInterstitial(this, closedWebView, closedInterstitialView, closedManager)
            adView.setVisibility(View.VISIBLE)
            closedInterstitialView.setVisibility(View.VISIBLE)
            activityLayout.addView(adView)
            setContentView(activityLayout)
            this.adView = adView
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val adView = adView
        if (adView != null) {
            // Process any post-close events
            try {
                // Only MRAID ads with a bridge get the default state change and have their web
                // view removed from its parent; a failure here is logged and the rest of the
                // cleanup still runs.
                if (adView.getMraidWebViewWithThisAd().isMRAID && adView.getMraidBridge() != null) {
                    adView.getMraidWebViewWithThisAd().getMRAIDInterface()
                        .onStateChange("default")
                    val parentView = adView.getMraidWebViewWithThisAd()
                        .getParentContainer()
                    parentView?.removeView(adView.getMraidWebViewWithThisAd())
                }
            } catch (exception: Exception) {
                LogUtil.error(
                    "CustomAdInterstitial",
                    "Interstitial ad closed but post-close events failed: " + Log.getStackTraceString(exception)
                )
            }
            adView.currentDialogListener?.onEvent(DialogEventListener.EventType.CLOSED)
            // An IllegalArgumentException from unregistering is logged so the remaining references
            // are still cleared.
            try {
                adView.receiver.unregister()
            } catch (ise: IllegalArgumentException) {
                LogUtil.error("AdBaseView", Log.getStackTraceString(ise))
            }
            adView.currentDialogListener?.onEvent(DialogEventListener.EventType.CLOSED)
        }
        this.adView = null
        // activityRef is cleared only while it still points to this instance, so a newer
        // activity's reference survives this one's destruction.
        if (activityRef?.get() == this) activityRef = null
        webView = null
        manager = null
        interstitialView = null
    }
}
