/*
 * Builds an alert dialog, which cannot be cancelled, asking for consent to personalized ads. Its
 * two buttons share the ConsentDialogClickListener class, created with ids 0 and 1, and pass TRUE
 * or FALSE to the callback held in onConsentSelected.
 */
package com.rl2060.manhuarmtl.ads;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.ktor.client.HttpClientConfig$$ExternalSyntheticLambda2;

public final class ConsentDialog extends DialogFragment {
    /**
     * Receives the user's choice as a Boolean from ConsentDialogClickListener.
     */
    public final HttpClientConfig$$ExternalSyntheticLambda2 onConsentSelected;

    public ConsentDialog(HttpClientConfig$$ExternalSyntheticLambda2 onConsentSelected) {
        this.onConsentSelected = onConsentSelected;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // Back presses and touches outside the dialog do not dismiss it, so it closes only through
        // one of the two buttons.
        setCancelable(false);
        AlertDialog.Builder alertDialog$Builder = new AlertDialog.Builder(requireContext());
        alertDialog$Builder.setTitle("Privacy & Ads");
        alertDialog$Builder.setMessage("This app is free because it is supported by ads.\n\nFor users in the European Region, we require your consent to show personalized ads. These ads use your data to be more relevant to you.\n\nIf you decline, you will still see ads, but they may be less relevant.");
        // Id 0 sends TRUE.
        alertDialog$Builder.setPositiveButton("I Agree", new ConsentDialogClickListener(this, 0));
        // Id 1 sends FALSE.
        alertDialog$Builder.setNegativeButton("No, Thanks", new ConsentDialogClickListener(this, 1));
        return alertDialog$Builder.create();
    }
}
