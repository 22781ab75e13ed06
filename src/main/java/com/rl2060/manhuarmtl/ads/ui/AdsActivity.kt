package com.rl2060.manhuarmtl.ads.ui

import android.os.Bundle
import android.widget.Toast
import com.rl2060.manhuarmtl.core.ui.BaseActivity
import com.rl2060.manhuarmtl.databinding.ActivityAdsBinding

/**
 * Shows a rewarded ad that unlocks reading time. TradPlus's rewarded listener (AdapterInitCallback)
 * reports the ad's state into it.
 */
class AdsActivity : BaseActivity() {
    var isLoadingAd = false
    var isAdReady = false
    var pendingRewardAction: (() -> Unit)? = null
    lateinit var viewBinding: ActivityAdsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAdsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    /** Waits for the next rewarded ad: nothing to watch until it is reported loaded. */
    fun loadRewarded() {
        // Clearing isAdReady makes the button read "Load Ad" and keeps it disabled until a
        // listener reports a loaded ad.
        isLoadingAd = true
        isAdReady = false
        setButtonsInteractive(false)
        viewBinding.tvStatus.text = "Status: Loading Ad"
        updateButtonLabels()
    }

    /**
     * Only the watch button is toggled.
     */
    fun setButtonsInteractive(interactive: Boolean) {
        viewBinding.btnWatch.isEnabled = interactive
    }

    /**
     * The label depends on isAdReady alone, so call this after every change to that flag.
     */
    fun updateButtonLabels() {
        viewBinding.btnWatch.text = if (isAdReady) "Watch Ad" else "Load Ad"
    }

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
