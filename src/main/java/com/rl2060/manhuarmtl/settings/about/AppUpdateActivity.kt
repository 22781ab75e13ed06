package com.rl2060.manhuarmtl.settings.about

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Shows an update of the app.
 */
class AppUpdateActivity : BaseActivity()
