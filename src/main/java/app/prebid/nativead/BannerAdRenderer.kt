package app.prebid.nativead

import android.content.Context
import android.view.ViewGroup
import app.ads3.ViewAttachListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import android.view.View
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.models.ErrorCode
import kotlin.jvm.internal.Ref

/**
 * Merged by the shrinker; three roles under one name. As the loader listener of a retried request:
 * a load reaches the first request, an error retries again. With a context and a container: a video
 * player in that container. And BannerAdWrapper's renderer: its native ad drawn full screen.
 */
class BannerAdRenderer private constructor(
    private val request: AdRequest?,
    private val adUnitId: String?,
    private val retry: Ref.ObjectRef<AdRequest>?,
    private val ad: WeldeRoAd?,
    private val wrapper: BannerAdWrapper?,
    @JvmField val context: Context?,
    private val container: ViewGroup?,
) : AdLoaderListener {
    /**
     * Listener role. request, adUnitId and ad must be non-null, because onLoaded and onError
     * dereference them.
     */
    constructor(request: AdRequest, adUnitId: String, retry: Ref.ObjectRef<AdRequest>, ad: WeldeRoAd) :
        this(request, adUnitId, retry, ad, null, null, null)

    /**
     * Video role. Only this constructor sets container, which loadVideo needs.
     */
    constructor(context: Context, container: ViewGroup) : this(null, null, null, null, null, context, container)
    /**
     * Renderer role. context is set and container stays null.
     */
    constructor(wrapper: BannerAdWrapper, context: Context) : this(null, null, null, null, wrapper, context, null)

    override fun onLoaded() {
        // A request without its own listener makes this call a no-op.
        request!!.adLoaderListener?.onLoaded()
    }

    override fun onError(error: ErrorCode) {
        // On a renderer built for another role, the !! throws NullPointerException.
        with(ad!!) { handleLoadError(request!!, adUnitId!!, error) }
    }

    /** The video view and its ExoPlayer, which ViewAttachListener builds on attach and releases on detach. */
    @JvmField var playerView: PlayerView? = null
    @JvmField var player: Player? = null

    /** Plays a video file muted in the container, while its player view is attached. */
    fun loadVideo(url: String) {
        val view = PlayerView(context!!)
        playerView = view
        // The listener is added before the view joins the container, so the first attach is not
        // missed.
        view.addOnAttachStateChangeListener(ViewAttachListener(this, url))
        container!!.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** The GAM or Prebid native ad of the BannerAdWrapper, and the view it is drawn in. */
    var nativeAd: Any? = null
    var adView: View? = null

    fun render(adRequest: AdRequest) {
        // This always uses the full layout, whatever the request's size.
        adView = renderNativeAd(context!!, nativeAd, R.layout.weldero_admob_native_full, AdapterInitCallback(wrapper, 0))
    }
}
