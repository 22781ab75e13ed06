/*
 * Handles the result of the privacy-region lookup. On a failure or a non-European region, it
 * stores 0 under the consent key and calls onConsentReady with 0 at once. On a European region, it
 * shows ConsentDialog instead, and gives the dialog's callback the manager and onConsentReady, so
 * what is stored and when onConsentReady runs are left to that callback.
 */
package com.rl2060.manhuarmtl.ads;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import coil3.disk.DiskLruCache$$ExternalSyntheticLambda0;

import com.rl2060.manhuarmtl.main.ui.MainActivity;
import com.tradplus.ads.base.common.TPPrivacyManager;

import io.ktor.client.HttpClientConfig$$ExternalSyntheticLambda2;

public final class ConsentRegionListener implements TPPrivacyManager.OnPrivacyRegionListener {
    public final MainActivity activity;
    public final ConsentManager manager;
    public final DiskLruCache$$ExternalSyntheticLambda0 onConsentReady;

    public ConsentRegionListener(MainActivity mainActivity, ConsentManager consentManager, DiskLruCache$$ExternalSyntheticLambda0 diskLruCache$$ExternalSyntheticLambda0) {
        this.activity = mainActivity;
        this.manager = consentManager;
        this.onConsentReady = diskLruCache$$ExternalSyntheticLambda0;
    }

    @Override // com.tradplus.ads.base.common.TPPrivacyManager.OnPrivacyRegionListener
    public final void onFailed() {
        ConsentManager consentManager = this.manager;
        SharedPreferences.Editor edit = consentManager.prefs.edit();
        edit.putInt(consentManager.KEY_CONSENT_STATUS, 0);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read made by the callback already sees the 0.
        edit.apply();
        this.onConsentReady.invoke(0);
    }

    @Override // com.tradplus.ads.base.common.TPPrivacyManager.OnPrivacyRegionListener
    public final void onSuccess(boolean isEuropeanRegion, boolean secondRegionFlag, boolean thirdRegionFlag, boolean fourthRegionFlag) {
        DiskLruCache$$ExternalSyntheticLambda0 diskLruCache$$ExternalSyntheticLambda0 = this.onConsentReady;
        ConsentManager consentManager = this.manager;
        if (isEuropeanRegion) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            // onConsentReady is not called on this path; it is passed into the dialog's callback
            // together with the manager.
            ConsentDialog consentDialog = new ConsentDialog(new HttpClientConfig$$ExternalSyntheticLambda2(1, consentManager, diskLruCache$$ExternalSyntheticLambda0));
            // The tag lets the fragment manager find the dialog again.
            consentDialog.show(supportFragmentManager, "ConsentDialog");
            return;
        }
        // A non-European region takes the same path as a failed lookup.
        SharedPreferences.Editor edit = consentManager.prefs.edit();
        edit.putInt(consentManager.KEY_CONSENT_STATUS, 0);
        edit.apply();
        diskLruCache$$ExternalSyntheticLambda0.invoke(0);
    }
}
