package com.rl2060.manhuarmtl.tracker.ui.debug

import com.rl2060.manhuarmtl.core.ui.BaseActivity
import com.rl2060.manhuarmtl.stats.ui.`Hilt_StatsActivity$1`

/**
 * The new-chapter tracker's state, for debugging.
 */
class TrackerDebugActivity : BaseActivity() {

    /**
     * Each screen passes its own number to the shared listener: 2 here.
     */
    override fun contextAvailableListener() = `Hilt_StatsActivity$1`(this, 2)
}
