/*
 * Plays IMA ads in a VideoView inflated from a layout, with icons for mute and play or pause. IMA
 * drives it through VideoAdPlayer: loadAd stores the media, playAd sets the video address and its
 * listeners, pauseAd and stopAd end progress tracking, and getAdProgress reports the position.
 * Listeners added with addCallback get completion and end notices in the order they were added.
 * Init registers two activity lifecycle callbacks on the Application, and only release unregisters
 * them.
 */
package app.ima.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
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
     * Resolved on first use, which comes in init after binding is assigned; reading it earlier
     * would fail on the unassigned binding.
     */
    private val videoPlayer by lazy {
        binding.videoView as VideoView
    }
    /**
     * A list, so one listener added twice is notified twice; removeCallback drops one copy.
     */
    internal val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()
    /**
     * Set by loadAd; notifyImaSdkAboutAdEnded throws if loadAd has not run.
     */
    internal var mediaInfo: AdMediaInfo? = null
    /**
     * Null while no progress tracking runs; pauseAd and stopAd cancel it and set it back to null.
     */
    internal var adTimer: Timer? = null
    /**
     * Given as the total length by getAdProgress; it starts at 0 and nothing in this class assigns
     * it.
     */
    internal var duration: Int = 0
    /**
     * The mute flag: MuteClickListener toggles it, MediaPreparedListener starts the video silent
     * while it is set, and this class only ever sets it to true.
     */
    internal var isReady = true
    internal lateinit var binding: VideoItemBinding
    /**
     * Every lifecycle callback registered on the Application, so release can unregister each one.
     */
    private val registeredCallbacks = ArrayList<Application.ActivityLifecycleCallbacks>()

    init {
        // Inflated without a parent, so layout params from the layout's root are dropped; this
        // view's own params below apply instead.
        // VideoItemBinding has no bind(): its first constructor takes this layout's views.
        binding = LayoutInflater.from(context).inflate(R.layout.weldero_ima_native, null, false).let {
            VideoItemBinding(it as FrameLayout, it.findViewById(R.id.ad_media), it.findViewById(R.id.container_overlay),
                it.findViewById(R.id.iv_play_state), it.findViewById(R.id.iv_volume), it.findViewById(R.id.progress))
        }
        // Fills the parent and centers the content.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        lp.gravity = Gravity.CENTER
        layoutParams = lp

        addView(binding.root)
        // Only acts until playAd, which installs its own completion listener in its place.
        videoPlayer.setOnCompletionListener {
            Log.i("VideoAdPlayerCallback", "setOnCompletionListener")
            callbacks.forEach { it.onContentComplete() }
        }

        val pauseCallbacks = object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {
                // After any pause the flag is true: when the test skips the assignment, isReady
                // was already true.
                if (!(callbacks.isNotEmpty() && isReady)) {
                    isReady = true
                }
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}

        }
        registeredCallbacks.add(pauseCallbacks)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(pauseCallbacks)

        // The helpers the shrinker lifted out of this view: they pause and resume the player with
        // its activity, keep isReady (the mute flag) with the mute icon, and toggle play.
        val playerCallbacks = ActivityCallbacks(this, 0)
        registeredCallbacks.add(playerCallbacks)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(playerCallbacks)
        binding.subtitleView.setOnClickListener(MuteClickListener(this))
        binding.iconView.setOnClickListener(ViewClickDispatcher(this, 0))
    }

    /**
     * Throws ClassCastException if that binding view is not a FrameLayout.
     */
    fun getContainerAd(): FrameLayout {
        return binding.thumbnailView as FrameLayout
    }

    /**
     * Nothing is released on detach; the lifecycle callbacks stay registered until release.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.add(callback)
    }

    /**
     * Both values are in milliseconds; at 5000 ms with duration still 0 it reports (5000, 0).
     */
    override fun getAdProgress(): VideoProgressUpdate {
        val currentPosition = videoPlayer.currentPosition.toLong()
        return VideoProgressUpdate(currentPosition, duration.toLong())
    }

    /**
     * Percent of the music stream's maximum, with integer division: 7 of 15 gives 700 / 15 = 46.
     */
    override fun getVolume(): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return currentStreamVolume * 100 / streamMaxVolume
    }

    /**
     * Only stores the media; the pod info is ignored and playback waits for playAd.
     */
    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo?) {
        mediaInfo = adMediaInfo
    }

    /**
     * Stops only the progress timer; the video is not paused here.
     */
    override fun pauseAd(adMediaInfo: AdMediaInfo?) {
        Log.i("IMAOutStreamViewNative", "stopAdTracking")
        adTimer?.cancel()
        adTimer = null
    }

    /**
     * Setting the address starts preparing the video; playback starts once it is prepared.
     */
    override fun playAd(adMediaInfo: AdMediaInfo) {
        val url = adMediaInfo.url

        videoPlayer.setVideoURI(Uri.parse(url))
        // Prepared starts the video and the progress timer; the end and errors go to IMA's callbacks.
        videoPlayer.setOnPreparedListener(MediaPreparedListener(this))
        videoPlayer.setOnErrorListener(MediaErrorListener(this))
        videoPlayer.setOnCompletionListener(MediaCompletionListener(this, 0))
    }

    /**
     * Clearing the list makes a second call do nothing.
     */
    override fun release() {
        val app = context.applicationContext as Application
        registeredCallbacks.forEach { app.unregisterActivityLifecycleCallbacks(it) }
        registeredCallbacks.clear()
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.remove(callback)
    }

    /**
     * Same as pauseAd: only the progress timer stops.
     */
    override fun stopAd(adMediaInfo: AdMediaInfo?) {
        Log.i("IMAOutStreamViewNative", "stopAdTracking")
        adTimer?.cancel()
        adTimer = null
    }

    /**
     * Gives the listener classes access to the player.
     */
    internal val videoView get() = videoPlayer

    fun notifyImaSdkAboutAdEnded() {
        callbacks.forEach { it.onEnded(mediaInfo!!) }
    }

    fun notifyImaOnContentCompleted() {
        callbacks.forEach { it.onContentComplete() }
    }

    /**
     * Playing pauses and shows the play icon; otherwise playback starts and the pause icon shows.
     */
    internal fun togglePlayPause() {
        if (videoPlayer.isPlaying) {
            videoPlayer.pause()
            (binding.iconView as ImageView).setImageResource(R.drawable.weldero_ic_play_circle)
        } else {
            videoPlayer.start()
            (binding.iconView as ImageView).setImageResource(R.drawable.weldero_ic_pause_circle)
        }
    }

}
