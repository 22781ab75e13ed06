package com.rl2060.manhuarmtl.settings.sources.auth

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Signs in to a source.
 */
class SourceAuthActivity : BaseActivity()
