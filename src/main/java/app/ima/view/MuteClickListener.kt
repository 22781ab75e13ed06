/*
 * Toggles mute for the ad view by changing the device's music stream volume and flipping
 * host.isReady, the flag MediaPreparedListener reads to start a player silent.
 */
package app.ima.view

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import com.rl2060.manhuarmtl.R

class MuteClickListener(private val host: NativeImaAdView) : View.OnClickListener {
    /**
     * Read once at construction, so an unmute click that comes before any mute click restores this
     * volume.
     */
    private var savedVolume = (host.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        .getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onClick(v: View) {
        val audioManager = host.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A true isReady counts as muted, so this branch unmutes; the final 0 flag on
        // setStreamVolume in both branches means no volume UI or sound is shown.
        if (host.isReady) {
            host.isReady = false
            // 恢复到播放前的音量
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            (host.binding.subtitleView as ImageView).setImageResource(R.drawable.weldero_ic_volume_on)
        } else {
            host.isReady = true
            // 记录播放前的音量
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            (host.binding.subtitleView as ImageView).setImageResource(R.drawable.weldero_ic_volume_off)
            // 设置音量为0
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        }
    }
}
