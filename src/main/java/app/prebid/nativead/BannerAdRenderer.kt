package app.prebid.nativead

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.VideoView
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.models.ErrorCode
import kotlin.jvm.internal.Ref

/**
 * Two roles under one name. As the loader listener of a retried request: a load reaches the first
 * request, an error retries again. With a context and a container: a video player in that container.
 */
class BannerAdRenderer private constructor(
    private val request: AdRequest?,
    private val adUnitId: String?,
    private val retry: Ref.ObjectRef<AdRequest>?,
    private val ad: WeldeRoAd?,
    val context: Context?,
    private val container: ViewGroup?,
) : AdLoaderListener {
    constructor(request: AdRequest, adUnitId: String, retry: Ref.ObjectRef<AdRequest>, ad: WeldeRoAd) :
        this(request, adUnitId, retry, ad, null, null)

    constructor(context: Context, container: ViewGroup) : this(null, null, null, null, context, container)

    override fun onLoaded() {
        request!!.adLoaderListener?.onLoaded()
    }

    override fun onError(error: ErrorCode) {
        with(ad!!) { handleLoadError(request!!, adUnitId!!, error) }
    }

    /**
     * Plays a video file muted, as soon as it is ready, through Android's VideoView (ExoPlayer2,
     * which ViewAttachListener plays with, is not served).
     */
    fun loadVideo(url: String) {
        val video = VideoView(context)
        container!!.addView(video, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        video.setOnPreparedListener { it.setVolume(0f, 0f) }
        video.setVideoURI(Uri.parse(url))
        video.start()
    }
}
