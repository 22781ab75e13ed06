package com.rl2060.manhuarmtl.settings

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The settings.
 */
class SettingsActivity : BaseActivity()
