package com.rl2060.manhuarmtl.ads.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Shows a rewarded ad that unlocks reading time.
 */
class AdsActivity : BaseActivity()
