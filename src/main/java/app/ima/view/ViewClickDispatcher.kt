/*
 * Sends each click to one of seven handlers chosen by classId, casting target to the type that
 * branch expects, so a mismatched target throws ClassCastException. Branches toggle play and pause
 * on the ad view, finish the test mode activity, close a resized MRAID ad, toggle a volume
 * control, or pass the clicked view to the static a of p61, q90 or rb.
 */
package app.ima.view

import android.view.View
import io.weldero.mobile.testmode.TestModeActivity
import org.prebid.mobile.rendering.mraid.methods.MraidClose
import org.prebid.mobile.rendering.mraid.methods.MraidResize
import org.prebid.mobile.rendering.views.VolumeControlView
import yads.p61
import yads.q90
import yads.rb

class ViewClickDispatcher(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            // Instance calls: the shrinker's static forms of these two are not declared.
            0 -> (target as NativeImaAdView).togglePlayPause()
            1 -> (target as TestModeActivity).finish()
            2 -> {
                val mraidResize = target as MraidResize
                val bridge = mraidResize.adBaseView
                val context = bridge.context
                // The close request goes out through JavaScript first, using a new MraidClose
                // built on the ad base view's context; only then is the interstitial manager told
                // the view closed.
                val mraidClose = MraidClose(context, mraidResize.jsInterface, bridge)
                mraidClose.closeThroughJS()
                mraidResize.interstitialManager.interstitialClosed(bridge)
            }

            3 -> {
                val volumeControlView = target as VolumeControlView
                // Any state other than MUTED switches to MUTED, so the control acts as a two-state
                // toggle.
                if (volumeControlView.volumeState == VolumeControlView.VolumeState.MUTED) {
                    volumeControlView.updateVolumeState(VolumeControlView.VolumeState.UN_MUTED)
                } else {
                    volumeControlView.updateVolumeState(VolumeControlView.VolumeState.MUTED)
                }
            }

            4 -> {
                var handler = target as p61
                p61.a(handler, view)
            }

            5 -> {
                var handler = target as Function1<View, Unit>
                q90.a(handler, view)
            }
            else -> {
                // Every classId above 5, and any negative one, reaches this branch.
                var runner = target as rb
                rb.a(runner, view)
            }
        }
    }
}
