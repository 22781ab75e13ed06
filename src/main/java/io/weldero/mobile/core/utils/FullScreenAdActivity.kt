package io.weldero.mobile.core.utils

import androidx.appcompat.app.AppCompatActivity
import app.ads3.AdCallback

/** The SDK's full-screen ad screen, closed by the test-mode broadcast (CloseTestModeReceiver kind 0). */
open class FullScreenAdActivity : AppCompatActivity() {
    companion object {
        /** The shown ad's callback, told when the screen closes. */
        var f: AdCallback? = null
    }
}
