package com.rl2060.manhuarmtl.scrobbling.common.ui.config

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * A tracking service's settings.
 */
class ScrobblerConfigActivity : BaseActivity()
