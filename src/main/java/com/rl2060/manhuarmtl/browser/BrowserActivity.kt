package com.rl2060.manhuarmtl.browser

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * A web page inside the app.
 */
class BrowserActivity : BaseActivity()
