/*
 * Base for banner ads on FrequencyLimitedAd, whose checkIndexShow decides isAllowShow. Two view
 * helpers work on a caller's container: an admin-only overlay showing the toLog text, and a
 * shimmer placeholder chosen by AdTag that replaces the container's contents and is returned to
 * the caller.
 */
package io.weldero.mobile.core.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.Keep
import com.facebook.shimmer.ShimmerFrameLayout
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.BannerAdRequest.AdTag
import io.weldero.mobile.core.base.BannerAdRequest.AdTag.Small
import io.weldero.mobile.core.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@Keep
abstract class BaseBannerAd(
    id: String,
    adCode: String,
    appKeyId: String,
    timeDelay: Long,
    timeOut: Long,
    maxShow: Long
) : FrequencyLimitedAd(
    id = id,
    adCode = adCode,
    timeDelay = timeDelay,
    appKeyId = appKeyId,
    timeOut = timeOut,
    maxShow = maxShow,
) {
    /**
     * Coroutines launched in scopeMain run on the main thread as children of this one job.
     */
    private val job = Job()
    val scopeMain = CoroutineScope(Dispatchers.Main + job)
    override val isAllowShow: Boolean
        get() {
            return checkIndexShow()
        }

    /**
     * Only in admin mode, this covers the container with a semi-transparent overlay of the toLog
     * text, which removes itself when tapped.
     */
    fun addDebugView(context: Context, rootLayout: ViewGroup) {
        if (LogUtils.INSTANCE.isAdminMode()) {
            val messageTextView = TextView(context)
            messageTextView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val background = Color.parseColor("#99000000")
            messageTextView.setBackgroundColor(background)
            messageTextView.text = this.toLog()
            messageTextView.setTextColor(Color.WHITE)
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            messageTextView.gravity = Gravity.START
            // 2dp converted to pixels and truncated. At density 2.75 that is 5.5, truncated to
            // 5px, which gives 25px of left padding and 5px on the other sides.
            val topPadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    messageTextView.resources.displayMetrics
                ).toInt()
            messageTextView.setPadding(topPadding * 5, topPadding, topPadding, topPadding)
            messageTextView.setOnClickListener {
                rootLayout.removeView(messageTextView)
            }
            rootLayout.addView(messageTextView)
        }
    }

    fun loadShimmerLoading(
        context: Context,
        rootLayout: ViewGroup,
        buttonAttr: Int = -1,
        backgroundAttrs: Int = -1,
        adTag: AdTag? = Small
    ): View {
        // A null or Small tag falls through to the small layout. Each layout's root must be a
        // ShimmerFrameLayout, or the cast throws.
        val shimmerNativeAd = when (adTag) {
            AdTag.Medium -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.weldero_shimmer_banner_medium, null) as ShimmerFrameLayout
            }

            AdTag.Big -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.weldero_shimmer_native_big, null) as ShimmerFrameLayout
            }

            else -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.weldero_shimmer_banner_small, null) as ShimmerFrameLayout
            }
        }

        // Clears whatever the container held before the shimmer is added, so the placeholder is
        // its only child.
        rootLayout.removeAllViews()
        // -1 means no tint. Opaque white is also -1 as a colour int, so white cannot be applied
        // here. The safe calls skip views that a layout does not contain.
        if (buttonAttr != -1) {
            shimmerNativeAd.findViewById<Button>(R.id.ad_call_to_action)?.backgroundTintList =
                ColorStateList.valueOf(buttonAttr)
            shimmerNativeAd.findViewById<TextView>(R.id.tv_ads)?.backgroundTintList =
                ColorStateList.valueOf(buttonAttr)
        }

        // Here backgroundAttrs is used as a drawable resource id, and -1 keeps the layout's own
        // background.
        if (backgroundAttrs != -1)
            shimmerNativeAd.setBackgroundResource(backgroundAttrs)

        rootLayout.addView(shimmerNativeAd)

        return shimmerNativeAd
    }

}
