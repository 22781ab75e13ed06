/*
 * Adapts the platform BiometricPrompt callback to a ConsumerAdapter listener. Errors pass straight
 * to the listener, and help messages are dropped. A success rebuilds the platform crypto object as
 * the library's CryptoObject, works out an authentication type from the SDK level and passes both
 * to the listener through LibraryAccess.result. A failure is recorded on the BiometricViewModel
 * that the listener holds weakly, but only while that model is awaiting a result.
 */
package androidx.biometric.utils;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import androidx.biometric.BiometricViewModel;
import androidx.biometric.LibraryAccess;
import androidx.window.core.ConsumerAdapter;

import java.lang.ref.WeakReference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class AuthenticationCallbackProvider$Api28Impl$1 extends BiometricPrompt.AuthenticationCallback {

    public final ConsumerAdapter val$listener;

    public AuthenticationCallbackProvider$Api28Impl$1(ConsumerAdapter listener) {
        this.val$listener = listener;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        val$listener.onError(errorCode, errString);
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // No callback for help messages.
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // A null result gives a null crypto object here, so the success reported below carries no
        // CryptoObject.
        BiometricPrompt.CryptoObject crypto = result != null ? result.getCryptoObject() : null;
        androidx.biometric.BiometricPrompt.CryptoObject cryptoObject = null;
        // The kinds are tried in a fixed order: cipher, signature, MAC, then identity credential
        // on SDK 30 and up, then presentation session on SDK 33 and up. The first non-null one is
        // wrapped, and any later ones are ignored.
        if (crypto != null) {
            Cipher cipher = crypto.getCipher();
            if (cipher != null) {
                cryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
            } else {
                Signature signature = crypto.getSignature();
                if (signature != null) {
                    cryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(signature);
                } else {
                    Mac mac = crypto.getMac();
                    if (mac != null) {
                        cryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(mac);
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        IdentityCredential identityCredential = crypto.getIdentityCredential();
                        if (identityCredential != null) {
                            cryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(identityCredential);
                        } else if (Build.VERSION.SDK_INT >= 33) {
                            PresentationSession presentationSession = crypto.getPresentationSession();
                            if (presentationSession != null) {
                                cryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(
                                        presentationSession);
                            } else if (Build.VERSION.SDK_INT >= 35) {
                                long operationHandle = crypto.getOperationHandle();
                                // A nonzero operation handle on SDK 35 and up still yields no
                                // CryptoObject, the same as when nothing is set.
                                if (operationHandle != 0) {
                                    // Biometric 1.2.0-alpha05 has no crypto object for an
                                    // operation handle.
                                    cryptoObject = null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The type starts at -1. On SDK 30 and up it is read from the result, and it stays -1 if
        // the result is null. SDK 29 also keeps -1, and older levels use 2, so SDK 28 yields 2.
        int i = -1;
        if (Build.VERSION.SDK_INT >= 30) {
            if (result != null) {
                i = result.getAuthenticationType();
            }
        } else if (Build.VERSION.SDK_INT != 29) {
            i = 2;
        }
        val$listener.onSuccess(
                LibraryAccess.result(cryptoObject, i));
    }

    @Override
    public final void onAuthenticationFailed() {
        WeakReference<BiometricViewModel> weakRef = (WeakReference<BiometricViewModel>) val$listener.loader;
        // listener.loader must hold a WeakReference to the view model, or the cast throws. A
        // cleared reference, or a model that is not awaiting a result, makes the failure a no-op.
        if (weakRef.get() == null || !LibraryAccess.isAwaitingResult(weakRef.get())) {
            return;
        }
        final BiometricViewModel biometricViewModel = weakRef.get();
        LibraryAccess.setAuthenticationFailurePending(biometricViewModel);
    }
}
