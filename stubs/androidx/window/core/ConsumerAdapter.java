package androidx.window.core;

import androidx.biometric.BiometricPrompt;

/**
 * Stand-in for the listener that utils/AuthenticationCallbackProvider$Api28Impl$1 reports to under
 * this name (window 1.0.0 has no ConsumerAdapter): the called members only.
 */
public abstract class ConsumerAdapter {
    /** The prompt's view model, held weakly. */
    public Object loader;

    public abstract void onSuccess(BiometricPrompt.AuthenticationResult result);

    public abstract void onError(int errorCode, CharSequence errString);
}
