package app.ima.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import app.ui.binding.VideoItemBinding
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.rl2060.manhuarmtl.R
import java.util.Timer

class NativeImaAdView(context: Context) : FrameLayout(context), VideoAdPlayer {

    /**
     * Lazy so binding is read only on first use, after init has assigned it; an eager read here
     * would hit the uninitialized lateinit.
     */
    private val videoPlayer by lazy {
        binding.videoView as VideoView
    }
    private val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()
    private var mediaInfo: AdMediaInfo? = null
    private var adTimer: Timer? = null
    private var duration: Int = 0
    /**
     * Only ever set to true in this class.
     */
    private var isReady = true
    private lateinit var binding: VideoItemBinding

    init {
        // Inflated without a parent, so layout params from the layout's root are dropped; this
        // view's own params below apply instead.
        // VideoItemBinding has no bind(): its first constructor takes this layout's views.
        binding = LayoutInflater.from(context).inflate(R.layout.weldero_ima_native, null, false).let {
            VideoItemBinding(it as FrameLayout, it.findViewById(R.id.ad_media), it.findViewById(R.id.container_overlay),
                it.findViewById(R.id.iv_play_state), it.findViewById(R.id.iv_volume), it.findViewById(R.id.progress))
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        lp.gravity = Gravity.CENTER
        layoutParams = lp

        addView(binding.root)
        // playAd replaces this listener, so callbacks get onContentComplete only if playback
        // finishes before any playAd call.
        videoPlayer.setOnCompletionListener {
            Log.i("VideoAdPlayerCallback", "setOnCompletionListener")
            callbacks.forEach { it.onContentComplete() }
        }

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {
                if (!(callbacks.isNotEmpty() && isReady)) {
                    isReady = true
                }
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}

        })

        binding.subtitleView.setOnClickListener {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Toggles mute on the whole music stream, which affects all app audio, not just the
            // ad. Flags 0 means no system volume UI is shown.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_TOGGLE_MUTE, 0)
        }
        binding.iconView.setOnClickListener { togglePlayPause() }
    }

    fun getContainerAd(): FrameLayout {
        return binding.thumbnailView as FrameLayout
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.add(callback)
    }

    /**
     * Duration stays 0 until the prepared listener runs, so early progress reports a zero length.
     */
    override fun getAdProgress(): VideoProgressUpdate {
        val currentPosition = videoPlayer.currentPosition.toLong()
        return VideoProgressUpdate(currentPosition, duration.toLong())
    }

    override fun getVolume(): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return currentStreamVolume / streamMaxVolume
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo?) {
        // Only stored; playAd reads the url from its own argument.
        mediaInfo = adMediaInfo
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo?) {
        Log.i("IMAOutStreamViewNative", "stopAdTracking")
        // Cancels only the progress timer; the video player is not paused here.
        adTimer?.cancel()
        adTimer = null
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        val url = adMediaInfo.url

        videoPlayer.setVideoURI(Uri.parse(url))
        videoPlayer.setOnPreparedListener {
            duration = videoPlayer.duration
        }
        // Returning false makes MediaPlayer call the completion listener after an error.
        videoPlayer.setOnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->
            false
        }
        // Replaces the completion listener set in init.
        videoPlayer.setOnCompletionListener {
            adTimer?.cancel()
            adTimer = null
        }
    }

    override fun release() {
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.remove(callback)
    }

    override fun stopAd(adMediaInfo: AdMediaInfo?) {
        Log.i("IMAOutStreamViewNative", "stopAdTracking")
        adTimer?.cancel()
        adTimer = null
    }

    private fun togglePlayPause() {
        // The icon shows the action the next tap will take: play while paused, pause while
        // playing.
        if (videoPlayer.isPlaying) {
            videoPlayer.pause()
            (binding.iconView as ImageView).setImageResource(R.drawable.weldero_ic_play_circle)
        } else {
            videoPlayer.resume()
            (binding.iconView as ImageView).setImageResource(R.drawable.weldero_ic_pause_circle)
        }
    }

}
