package app.ads2

import ads2.AdNet
import android.content.Context
import android.view.ViewGroup
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.interfaces.WeldeRoAdController
import io.weldero.mobile.core.models.ErrorCode
import kotlinx.coroutines.launch

/**
 * The controller WeldeRoAdManager.getAdController() returns. A load runs AdTaskLambda's request
 * task; a show uses an entry of the unit whose ad is cached and ready.
 */
class WeldeRoAdAdapter(private val ad: WeldeRoAd) : WeldeRoAdController {

    private fun request(context: Context, view: ViewGroup? = null, loader: AdLoaderListener? = null, shower: AdShowedListener? = null) =
        AdRequest.Builder(context).withView(view).adLoaderListener(loader).adShowedListener(shower).build()

    /**
     * The first ready entry in list order wins; an unknown adTagUID or no ready entry gives null.
     */
    private fun readyEntry(adTagUID: String): AdNet? =
        ad.pendingRequests.firstOrNull { it.id == adTagUID }?.adNets?.firstOrNull { it.currentAd?.isReady == true }

    override fun load(context: Context, adTagUID: String) = load(adTagUID, request(context))

    override fun load(context: Context, adTagUID: String, loadCallBack: AdLoaderListener?) =
        load(adTagUID, request(context, loader = loadCallBack))

    override fun load(adTagUID: String, adRequest: AdRequest) {
        // The load runs on ad's IO scope, so this returns before loading finishes.
        ad.ioScope.launch {
            with(AdTaskLambda(ad, adTagUID, adRequest, AdEventForwarder(ad, adRequest, adTagUID, 0), 0)) { run() }
        }
    }

    override fun loadAndShow(context: Context, adTagUID: String) = loadAndShow(adTagUID, request(context))

    override fun loadAndShow(context: Context, adTagUID: String, viewGroup: ViewGroup?) =
        loadAndShow(adTagUID, request(context, viewGroup))

    override fun loadAndShow(context: Context, adTagUID: String, viewGroup: ViewGroup?, loadCallBack: AdLoaderListener?, showCallback: AdShowedListener?) =
        loadAndShow(adTagUID, request(context, viewGroup, loadCallBack, showCallback))

    /** Shows a ready ad at once; otherwise loads one and shows it when it has loaded. */
    override fun loadAndShow(adTagUID: String, adRequest: AdRequest) {
        // With a ready ad nothing loads, and the load listener hears nothing.
        if (isReady(adTagUID)) return show(adTagUID, adRequest)
        // The clone's listener tells the caller's load listener first, then shows; the show finds
        // no entry if none became ready.
        load(adTagUID, adRequest.clone(object : AdLoaderListener {
            override fun onLoaded() {
                adRequest.adLoaderListener?.onLoaded()
                show(adTagUID, adRequest)
            }

            override fun onError(error: ErrorCode) {
                // A failed load never shows, so the show listener hears nothing.
                adRequest.adLoaderListener?.onError(error)
            }
        }))
    }

    override fun show(context: Context, adTagUID: String) = show(adTagUID, request(context))

    override fun show(context: Context, adTagUID: String, viewGroup: ViewGroup?, showCallback: AdShowedListener?) =
        show(adTagUID, request(context, viewGroup, shower = showCallback))

    override fun show(context: Context, adTagUID: String, viewGroup: ViewGroup?) = show(adTagUID, request(context, viewGroup))

    /** Without a ready ad the show listener hears NO_AD. */
    override fun show(adTagUID: String, adRequest: AdRequest) {
        // Only an entry whose current ad is ready is used.
        readyEntry(adTagUID)?.showOrLoad(true, adRequest) ?: adRequest.adShowedListener?.onError(ErrorCode.NO_AD)
    }

    /**
     * Uses the same lookup as show, so true means show finds an entry unless readiness changes in
     * between.
     */
    override fun isReady(adTagUID: String): Boolean = readyEntry(adTagUID) != null
}
