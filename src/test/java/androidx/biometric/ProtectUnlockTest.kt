package androidx.biometric

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.rl2060.manhuarmtl.main.ui.protect.ProtectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// In androidx.biometric to hand results to the prompt's view model, as its platform callback does.
@RunWith(RobolectricTestRunner::class)
class ProtectUnlockTest {

    private val activity = Robolectric.buildActivity(ProtectActivity::class.java).setup().get()
    private val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
    private val emitted = mutableListOf<Any>()

    /**
     * Unconfined starts the collector at once, so emissions during a test land in emitted with no
     * dispatcher step.
     */
    init {
        CoroutineScope(Dispatchers.Unconfined).launch { activity.viewModel.onUnlockSuccess.collect { if (it != null) emitted += it } }
    }

    @Test
    fun successUnlocksAndEmitsOnce() {
        prompt.setAuthenticationResult(BiometricPrompt.AuthenticationResult(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
        // Results reach the activity through main-looper posts, which idle runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.viewModel.protectHelper.isUnlocked)
        // Exactly one Unit must arrive, so a success emits once.
        assertEquals(listOf(Unit), emitted)
    }

    @Test
    fun aFailedAttemptOrAnErrorLeavesItLocked() {
        // A failed attempt followed by a lockout error must leave the screen locked and emit
        // nothing.
        prompt.setAuthenticationFailurePending(true)
        prompt.setAuthenticationError(BiometricErrorData(BiometricPrompt.ERROR_LOCKOUT, "locked out"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.viewModel.protectHelper.isUnlocked)
        assertEquals(emptyList<Any>(), emitted)
    }
}
