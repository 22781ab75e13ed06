package com.rl2060.manhuarmtl.settings.override

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Overrides a manga's title and cover.
 */
class OverrideConfigActivity : BaseActivity()
