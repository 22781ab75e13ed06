/*
 * classId 0 tells the request's loader listener the ad loaded; any other classId removes every
 * view from the request's view.
 */
package app.ads2

import io.weldero.mobile.core.base.AdRequest

class AdViewLambda(
    private val request: AdRequest,
    private val classId: Int
) {
    suspend fun run() {
        when (classId) {
            0 -> {
                request.adLoaderListener?.onLoaded()
            }
            else -> {
                request.view?.removeAllViews()
            }
        }
    }
}
