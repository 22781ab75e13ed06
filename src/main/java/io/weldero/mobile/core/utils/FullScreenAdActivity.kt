package io.weldero.mobile.core.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads3.AdCallback
import app.ui.binding.FullScreenAdBinding

/** The SDK's full-screen ad screen, closed by the test-mode broadcast (CloseTestModeReceiver kind 0). */
open class FullScreenAdActivity : AppCompatActivity() {
    lateinit var binding: FullScreenAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set only here, and reading it before onCreate throws
        // UninitializedPropertyAccessException.
        binding = FullScreenAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Shared by every instance: it holds one callback at a time and outlives the activity until
     * replaced.
     */
    companion object {
        /** The shown ad's callback, told when the screen closes. */
        var f: AdCallback? = null
    }
}
