package com.rl2060.manhuarmtl.stats.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Reading statistics.
 */
class StatsActivity : BaseActivity() {

    /**
     * A new listener object is made on each call.
     */
    override fun contextAvailableListener() = `Hilt_StatsActivity$1`(this, 0)
}
