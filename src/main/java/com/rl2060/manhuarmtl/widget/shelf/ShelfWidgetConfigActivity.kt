package com.rl2060.manhuarmtl.widget.shelf

import com.rl2060.manhuarmtl.core.ui.BaseActivity
import com.rl2060.manhuarmtl.stats.ui.`Hilt_StatsActivity$1`

/**
 * Sets up the shelf widget.
 */
class ShelfWidgetConfigActivity : BaseActivity() {

    /**
     * Each screen passes its own number to the shared listener: 4 here.
     */
    override fun contextAvailableListener() = `Hilt_StatsActivity$1`(this, 4)
}
