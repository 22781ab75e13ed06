package com.rl2060.manhuarmtl.local.ui

import android.content.Intent
import android.os.IBinder
import com.rl2060.manhuarmtl.core.ui.BaseService

/**
 * Brings the index of local manga up to date with the storage.
 */
class LocalIndexUpdateService : BaseService() {

    /**
     * Started, never bound: onBind returns null, so binders get no interface.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
