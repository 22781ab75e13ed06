package com.rl2060.manhuarmtl.main.ui.protect

import androidx.activity.viewModels
import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The app lock screen.
 */
class ProtectActivity : BaseActivity() {

    val viewModel: ProtectViewModel by viewModels()
}
