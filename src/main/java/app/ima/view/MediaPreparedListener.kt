/*
 * Starts ad playback once the MediaPlayer is prepared: it records the duration, applies the muted
 * state, switches the icon to pause, shows the progress view while buffering, and starts a timer
 * whose ProgressTimerTask reports progress to IMA.
 */
package app.ima.view

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.rl2060.manhuarmtl.R
import java.util.Timer

class MediaPreparedListener(val host: NativeImaAdView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        host.duration = mp.duration
        // isReady is the flag MuteClickListener sets to true when muting, so a muted view starts
        // silent; setVolume(0F, 0F) silences both channels of this player only.
        if (host.isReady) {
            mp.setVolume(0F, 0F)
        }
        mp.start()
        (host.binding.iconView as ImageView).setImageResource(R.drawable.weldero_ic_pause_circle)
        mp.setOnInfoListener(object : MediaPlayer.OnInfoListener {
            override fun onInfo(
                player: MediaPlayer, what: Int,
                extra: Int
            ): Boolean {
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START ->
                        host.binding.progressView.visibility =
                            View.VISIBLE

                    MediaPlayer.MEDIA_INFO_BUFFERING_END ->
                        host.binding.progressView.visibility =
                            View.GONE
                }
                return false
            }
        })
        Log.i("IMAOutStreamViewNative", "startAdTracking");

        // The null check keeps one Timer per view even if onPrepared runs again; the task first
        // runs after 250 ms and then every 250 ms on the Timer's own background thread.
        if (host.adTimer == null) {
            host.adTimer = Timer()
            // 开始定时发送进度给IMA
            val progressTimerTask = ProgressTimerTask(host)
            host.adTimer?.schedule(progressTimerTask, 250, 250)
        }
    }
}
