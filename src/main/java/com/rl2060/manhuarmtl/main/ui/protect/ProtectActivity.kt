package com.rl2060.manhuarmtl.main.ui.protect

import android.os.Bundle
import androidx.activity.viewModels
import androidx.biometric.`AuthenticationResultRegistry$register$callback$1`
import androidx.biometric.BiometricPrompt
import banner.UnlockAction
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The app lock screen: asks for the biometric unlock as it opens.
 */
class ProtectActivity : BaseActivity() {

    val viewModel: ProtectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before the activity starts, as BiometricPrompt requires.
        val prompt = BiometricPrompt(this, `AuthenticationResultRegistry$register$callback$1`(UnlockAction(), this))
        // Without device credential, build() throws unless a negative button text is set.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.app_name))
                .setNegativeButtonText(getString(android.R.string.cancel)).build(),
        )
    }
}
