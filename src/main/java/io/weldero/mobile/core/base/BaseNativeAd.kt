/*
 * Base for native ads on FrequencyLimitedAd, with isAllowShow delegated to checkIndexShow. Its
 * helpers fill a caller's container with an admin-only toLog overlay, a caller-supplied loading
 * view, or a shimmer placeholder inflated from a given layout id. The last two clear the container
 * first, so the new view becomes its only child.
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
import io.weldero.mobile.core.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@Keep
abstract class BaseNativeAd(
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
     * Stays -1 until a subclass records a show time; nothing in this class updates it.
     */
    var lastShowTime: Long = -1
    private val job = Job()
    val scopeMain = CoroutineScope(Dispatchers.Main + job)
    override val isAllowShow: Boolean
        get() = checkIndexShow()

    /**
     * Same admin overlay as in the banner base: tap to dismiss, with 2dp padding and five times
     * that on the left.
     */
    fun addDebugView(context: Context, rootLayout: ViewGroup) {
        if (LogUtils.INSTANCE.isAdminMode()) {
            val messageTextView = TextView(context)
            messageTextView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            messageTextView.setBackgroundColor(Color.parseColor("#99000000"))
            messageTextView.text = this.toLog()
            messageTextView.setTextColor(Color.WHITE)
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            messageTextView.gravity = Gravity.START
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


    /**
     * The view must not already have a parent, because ViewGroup.addView throws in that case.
     */
    fun loadLoadingView(view: View, rootLayout: ViewGroup) {
        rootLayout.removeAllViews()
        rootLayout.addView(view)
    }

    fun loadShimmerNative(
        context: Context,
        rootLayout: ViewGroup,
        layoutId: Int,
        buttonAttr: Int = -1,
        backgroundAttrs: Int = -1,
    ) {
        // It is inflated without a parent, so the root's XML layout params are ignored and the
        // container's defaults apply. The root must be a ShimmerFrameLayout.
        val shimmerNativeAd = LayoutInflater.from(context)
            .inflate(layoutId, null) as ShimmerFrameLayout

        rootLayout.removeAllViews()
        // -1 skips tinting, so opaque white, which is also -1, cannot be passed as a tint colour.
        if (buttonAttr != -1) {
            shimmerNativeAd.findViewById<Button>(R.id.ad_call_to_action)?.backgroundTintList =
                ColorStateList.valueOf(buttonAttr)
            shimmerNativeAd.findViewById<TextView>(R.id.tv_ads)?.backgroundTintList =
                ColorStateList.valueOf(buttonAttr)
        }

        if (backgroundAttrs != -1)
            shimmerNativeAd.setBackgroundResource(backgroundAttrs)

        rootLayout.addView(shimmerNativeAd)

    }
}
