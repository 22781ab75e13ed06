/*
 * Moves an existing ad view out of its current parent into a black full-screen dialog, with a
 * white close mark in the top end corner. It reports the dialog's showing and dismissal to the
 * given FullScreenContentCallback. The dialog is dismissed by the mark or by the back key, and
 * either way the dismiss callback fires.
 */
package app.ads3

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.FullScreenContentCallback
import io.weldero.mobile.core.models.AdFormat

/** Shows an ad's view full screen (an MREC or a native ad as an interstitial) until it is closed. */
object AdPresenter {
    fun show(context: Context, format: AdFormat, adView: View, callback: FullScreenContentCallback) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val close = TextView(context).apply {
            text = "✕"
            textSize = 20f
            setPadding(24, 12, 24, 12)
            setTextColor(Color.WHITE)
            setBackgroundColor(0x99000000.toInt())
            setOnClickListener { dialog.dismiss() }
        }
        (adView.parent as? ViewGroup)?.removeView(adView)
        dialog.setContentView(FrameLayout(context).apply {
            addView(adView)
            // The close mark sits in the corner, so the ad under it keeps its taps.
            addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        })
        dialog.setOnShowListener { callback.onAdShowedFullScreenContent() }
        dialog.setOnDismissListener { callback.onAdDismissedFullScreenContent() }
        dialog.show()
    }
}
