package app.ads.util

import app.ads3.AdRequestUtils
import io.weldero.mobile.core.base.AdRequest

/** A request's native size, CTA colour and background, as AdRequestUtils reads them (-1: not set). */
fun AdRequest.resolveSizeType() = AdRequestUtils.sizeTypeOf(this)

/**
 * Plain delegations; each call reads the request anew.
 */
fun AdRequest.resolveCtaColor() = AdRequestUtils.colorCtaOf(this)

fun AdRequest.resolveBackgroundResource() = AdRequestUtils.backgroundResourceOf(this)
