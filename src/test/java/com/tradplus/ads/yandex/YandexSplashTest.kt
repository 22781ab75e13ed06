package com.tradplus.ads.yandex

import android.app.Activity
import com.tradplus.ads.base.GlobalTradPlus
import com.tradplus.ads.base.adapter.TPLoadAdapterListener
import com.tradplus.ads.base.adapter.TPShowAdapterListener
import com.tradplus.ads.base.common.TPError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YandexSplashTest {
    @Test
    fun mediationLoadsAndShowsTheSplash() {
        val context = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String?>()
        // TradPlus's part: listeners, the current Activity, then load and show
        val splash = YandexSplash().apply {
            mLoadAdapterListener = object : TPLoadAdapterListener {
                override fun loadAdapterLoaded(ad: Any?) { events += "loaded" }
                override fun loadAdapterLoadFailed(error: TPError) { events += error.errorType }
            }
            mShowListener = object : TPShowAdapterListener {
                override fun onAdShown() { events += "shown" }
                override fun onAdClicked() { events += "clicked" }
                override fun onAdClosed() { events += "closed" }
                override fun onAdVideoError(error: TPError) { events += error.errorType }
            }
        }
        // With no current Activity, showAd fails at once, giving the first event below before any
        // load.
        GlobalTradPlus.getInstance().activity = null
        splash.showAd()
        // "name" gives the network name asserted below.
        splash.loadCustomAd(context, emptyMap(), mapOf("placementId" to "R-M-1", "name" to "YandexOpen"))
        // The second showAd needs an Activity, so one is set first.
        GlobalTradPlus.getInstance().activity = Robolectric.buildActivity(Activity::class.java).get()
        splash.showAd()
        // Shown once, on Yandex's impression; closed on dismiss
        assertEquals(listOf("Context is not Acvitiy context", "loaded", "shown", "closed"), events)
        assertEquals("YandexOpen", splash.networkName)
        // Without Yandex's SDK there is no bidder token: the bid goes on with ""
        splash.getBiddingToken(context, emptyMap(), emptyMap()) { token, _ -> events += "token=$token" }
        assertEquals("token=", events.last())
    }
}
