package io.weldero.mobile.core.utils

import androidx.appcompat.app.AppCompatActivity

/** The SDK's full-screen ad screen, closed by the test-mode broadcast (CloseTestModeReceiver kind 0). */
open class FullScreenAdActivity : AppCompatActivity()
