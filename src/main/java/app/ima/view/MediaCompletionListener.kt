/*
 * Handles the end of playback: classId 0 reports the ad as ended, then content as complete, and
 * shows the play icon; any other classId only reports content complete.
 */
package app.ima.view

import android.media.MediaPlayer
import android.widget.ImageView
import com.rl2060.manhuarmtl.R

class MediaCompletionListener(
    private val host: NativeImaAdView,
    private val classId: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        when (classId) {
            0 -> {
                host.notifyImaSdkAboutAdEnded()
                host.notifyImaOnContentCompleted()
                (host.binding.iconView as ImageView).setImageResource(R.drawable.weldero_ic_play_circle)
            }

            else -> host.notifyImaOnContentCompleted()
        }
    }
}
