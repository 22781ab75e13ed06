package androidx.biometric;

/**
 * Stand-in for the access biometric 1.4 gives its utils package, which the project's copy of
 * utils/AuthenticationCallbackProvider$Api28Impl$1 uses: biometric 1.2.0-alpha05 keeps these members
 * package-private.
 */
public final class LibraryAccess {
    private LibraryAccess() {}

    public static BiometricPrompt.AuthenticationResult result(BiometricPrompt.CryptoObject crypto, int type) {
        return new BiometricPrompt.AuthenticationResult(crypto, type);
    }

    public static boolean isAwaitingResult(BiometricViewModel model) {
        return model.isAwaitingResult();
    }

    public static void setAuthenticationFailurePending(BiometricViewModel model) {
        model.setAuthenticationFailurePending(true);
    }
}
