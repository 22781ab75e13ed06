package com.rl2060.manhuarmtl.settings.protect

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Sets up the app lock.
 */
class ProtectSetupActivity : BaseActivity()
