package io.weldero.mobile.core.base

/**
 * Destroys the current ad and loads it again with a fresh request
 * built from the original request's context.
 */
internal class AdLoadLambda(
    private val loader: FrequencyLimitedAd,
    private val request: AdRequest
) {
    operator fun invoke() {
        loader.destroy()
        // The new request keeps only the original context, so any other settings from the original
        // request are dropped.
        loader.load(
            AdRequest(AdRequest.Builder(request.context))
        )
    }
}
