package com.rl2060.manhuarmtl.widget.recent

import com.rl2060.manhuarmtl.core.ui.BaseActivity
import com.rl2060.manhuarmtl.stats.ui.`Hilt_StatsActivity$1`

/**
 * Sets up the recent-manga widget.
 */
class RecentWidgetConfigActivity : BaseActivity() {

    /**
     * Each screen passes its own number to the shared listener: 3 here.
     */
    override fun contextAvailableListener() = `Hilt_StatsActivity$1`(this, 3)
}
