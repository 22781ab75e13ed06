/*
 * Turns MediaPlayer errors into IMA ad-error callbacks, logging unsupported and timed-out errors
 * by name and then calling onError on each registered VideoAdPlayerCallback with the host's media
 * info.
 */
package app.ima.view

import android.media.MediaPlayer
import android.util.Log
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer

class MediaErrorListener(val host: NativeImaAdView) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.i("IMAOutStreamViewNative", "notifyImaSdkAboutAdError")
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED ->
                Log.e("IMAOutStreamViewNative", "notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED")

            MediaPlayer.MEDIA_ERROR_TIMED_OUT ->
                Log.e("IMAOutStreamViewNative", "notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT")
        }
        val callbacks = host.callbacks
        for (i in callbacks.indices) {
            val callback = callbacks[i] as VideoAdPlayer.VideoAdPlayerCallback
            // mediaInfo must be set by the time an error arrives, or the !! throws inside this
            // handler.
            callback.onError(host.mediaInfo!!)
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true
    }
}
