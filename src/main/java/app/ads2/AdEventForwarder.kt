/*
 * Passes load and show callbacks from one ad attempt on to the listeners of its AdRequest, and
 * decides whether a load error ends the request or starts another attempt. Show and hide events go
 * straight through; onLoaded reaches the loader listener through AdViewLambda with classId 0,
 * launched in ad.mainScope.
 */
package app.ads2

import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.RewardModel
import kotlinx.coroutines.launch

class AdEventForwarder(
    private val ad: WeldeRoAd,
    private val request: AdRequest,
    private val placementId: String,
    private val classId: Int
) : AdLoaderListener, AdShowedListener {
    override fun onLoaded() {
        ad.mainScope.launch {
            AdViewLambda(request, 0).run()
        }
    }

    override fun onAdHide(model: RewardModel?) {
        request.adShowedListener?.onAdHide(model)
    }

    override fun onAdShowed() {
        request.adShowedListener?.onAdShowed()
    }

    override fun onError(code: ErrorCode) {
        when (classId) {
            0 -> {
                // These two codes end the request at once: the caller's loader listener gets the
                // code and no new attempt runs.
                if (code == ErrorCode.NO_AD || code == ErrorCode.NO_VIEW_TO_ATTACH) {
                    request.adLoaderListener?.onError(code)
                    return
                }
                // The clone carries this forwarder, so errors from the next attempt come back
                // here; branch 4 then calls getAdUnits with the error's rejectList.
                val clonedRequest = request.clone(this@AdEventForwarder)
                ad.ioScope.launch {
                    with(
                        AdTaskLambda(
                            target = ad,
                            name = placementId,
                            extra = clonedRequest,
                            context = code,
                            classId = 4,
                        )
                    ) {
                        run()
                    }
                }
            }
            else -> {
                with(ad) { handleLoadError(request, placementId, code) }
            }
        }
    }
}
