package com.rl2060.manhuarmtl.browser.cloudflare

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Passes a source's browser check in a web view.
 */
class CloudFlareActivity : BaseActivity()
