package com.rl2060.manhuarmtl.sync.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity
import com.rl2060.manhuarmtl.stats.ui.`Hilt_StatsActivity$1`

/**
 * Signs in to the sync server.
 */
class SyncAuthActivity : BaseActivity() {

    /**
     * Each screen passes its own number to the shared listener: 1 here.
     */
    override fun contextAvailableListener() = `Hilt_StatsActivity$1`(this, 1)
}
