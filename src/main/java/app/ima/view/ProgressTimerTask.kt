/*
 * Runs on the view's Timer thread every 250 ms, reading the ad progress once and reporting it to
 * each VideoAdPlayerCallback; mediaInfo must be non-null, or the !! throws on that thread.
 */
package app.ima.view

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import java.util.TimerTask

class ProgressTimerTask(private val host: NativeImaAdView) : TimerTask() {

    override fun run() {
        val progress = host.getAdProgress()
        val callbacks = host.callbacks
        for (i in callbacks.indices) {
            val callback = callbacks[i] as VideoAdPlayer.VideoAdPlayerCallback
            callback.onAdProgress(host.mediaInfo!!, progress)
        }
    }
}
