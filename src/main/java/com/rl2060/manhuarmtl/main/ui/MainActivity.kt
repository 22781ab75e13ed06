package com.rl2060.manhuarmtl.main.ui

import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import coil3.disk.`DiskLruCache$$ExternalSyntheticLambda0`
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.ads.ConsentManager
import com.rl2060.manhuarmtl.ads.ConsentRegionListener
import com.rl2060.manhuarmtl.core.ui.BaseActivity
import com.rl2060.manhuarmtl.main.ui.owners.BottomNavOwner
import com.tradplus.ads.base.common.TPPrivacyManager
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode

/**
 * The launcher screen. On its first start it runs the ads consent check for the user's region.
 */
class MainActivity : BaseActivity(), BottomNavOwner {

    /**
     * Looked up on every read; requireViewById throws if the layout has no bottom_nav.
     */
    val bottomNav: BottomNavigationView
        get() = ActivityCompat.requireViewById(this, R.id.bottom_nav)

    /** The consent status once the check has finished, null before. */
    var consentStatus: Int? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only on a fresh start, so a recreated activity does not run the consent check or ad init
        // again.
        if (savedInstanceState == null) {
            // Once the app's consent check is ready the ad SDK gathers UMP consent and starts.
            val onConsentReady = `DiskLruCache$$ExternalSyntheticLambda0` {
                // Set before the ad SDK starts, so consentStatus is non-null once init begins.
                consentStatus = it
                WeldeRoAdManager.gatherConsent(this) { WeldeRoAd.setInitAdListener(adsInitListener).init(this) }
            }
            TPPrivacyManager.checkCurrentArea(this, ConsentRegionListener(this, ConsentManager(this), onConsentReady))
        }
    }

    /**
     * Property initialisers run at construction, so this listener exists before onCreate can hand
     * it over. Init results are only logged.
     */
    private val adsInitListener = object : InitAdListener {
        override fun onDone() {
            Log.i("WeldeRoAd", "init done")
        }

        override fun onError(errorCode: ErrorCode) {
            Log.w("WeldeRoAd", "init error $errorCode")
        }
    }
}
