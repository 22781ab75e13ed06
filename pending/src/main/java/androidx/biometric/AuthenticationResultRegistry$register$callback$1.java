package androidx.biometric;

import banner.UnlockAction;

import coil3.util.CoilUtils;

import com.rl2060.manhuarmtl.core.util.ext.IOKt;
import com.rl2060.manhuarmtl.main.ui.protect.ProtectActivity;
import com.rl2060.manhuarmtl.main.ui.protect.ProtectViewModel;

import kotlin.Unit;

/**
 * Biometric callback for the protect screen that only reacts to a successful authentication.
 */
public final class AuthenticationResultRegistry$register$callback$1 extends CoilUtils {
    public final ProtectActivity $resultCallback;

    public AuthenticationResultRegistry$register$callback$1(UnlockAction unlockAction, ProtectActivity protectActivity) {
        this.$resultCallback = protectActivity;
    }

    @Override // coil3.util.CoilUtils
    public final void onAuthenticationError() {
    }

    @Override // coil3.util.CoilUtils
    public final void onAuthenticationFailed() {
    }

    /**
     * Errors and failed attempts leave the screen locked and emit nothing.
     */
    @Override // coil3.util.CoilUtils
    public final void onAuthenticationSucceeded() {
        ProtectViewModel viewModel = this.$resultCallback.getViewModel();
        // The unlocked flag is set before the success event, so observers of onUnlockSuccess
        // already see the helper unlocked.
        viewModel.protectHelper.isUnlocked = true;
        IOKt.call(viewModel.onUnlockSuccess, Unit.INSTANCE);
    }
}
