/*
 * Answers a biometric prompt for the ProtectActivity it keeps: a success marks the activity's view
 * model as unlocked and signals onUnlockSuccess, while errors and failures do nothing.
 */
package androidx.biometric;

import banner.UnlockAction;

import com.rl2060.manhuarmtl.main.ui.protect.ProtectActivity;
import com.rl2060.manhuarmtl.main.ui.protect.ProtectViewModel;

import kotlin.Unit;

public final class AuthenticationResultRegistry$register$callback$1 extends BiometricPrompt.AuthenticationCallback {
    public final ProtectActivity $resultCallback;

    public AuthenticationResultRegistry$register$callback$1(UnlockAction unlockAction, ProtectActivity protectActivity) {
        this.$resultCallback = protectActivity;
    }

    @Override // BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    @Override // BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
    }

    @Override // BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        ProtectViewModel viewModel = this.$resultCallback.getViewModel();
        // The helper's flag is set before the event is sent, so code that reacts to
        // onUnlockSuccess already finds isUnlocked true.
        viewModel.protectHelper.isUnlocked = true;
        viewModel.onUnlockSuccess.setValue(Unit.INSTANCE);
    }
}
