package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Stand-in for Google's User Messaging Platform (not served): it answers from the country of the
 * device's locale. Outside the EEA (with the UK and Switzerland) consent is not required; inside,
 * a plain dialog asks once and the answer is kept in the preferences "ump_consent".
 */
public final class UserMessagingPlatform {
    private static final Set<String> CONSENT_REGION = Set.of("AT", "BE", "BG", "CH", "CY", "CZ", "DE",
            "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV",
            "MT", "NL", "NO", "PL", "PT", "RO", "SE", "SI", "SK");

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                String country = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
                int status = !CONSENT_REGION.contains(country) ? ConsentStatus.NOT_REQUIRED
                        : prefs(activity).contains("consent_given") ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
                prefs(activity).edit().putInt("consent_status", status).apply();
                // Called at once on the caller's thread, unlike the real SDK, which answers later
                // after a network request.
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public int getConsentStatus() {
                return prefs(context).getInt("consent_status", ConsentStatus.UNKNOWN);
            }

            @Override
            public boolean canRequestAds() {
                int status = getConsentStatus();
                return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
            }
        };
    }

    /** Shows the dialog only while consent is required; either answer obtains it, dismissing leaves it required. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (getConsentInformation(activity).getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        android.content.DialogInterface.OnClickListener answer = (dialog, which) -> prefs(activity).edit()
                .putBoolean("consent_given", which == AlertDialog.BUTTON_POSITIVE)
                .putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).apply();
        new AlertDialog.Builder(activity)
                .setTitle("Ads and your data")
                .setMessage("May our partners use your data to show you personalised ads?")
                .setPositiveButton("Consent", answer)
                .setNegativeButton("Do not consent", answer)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
