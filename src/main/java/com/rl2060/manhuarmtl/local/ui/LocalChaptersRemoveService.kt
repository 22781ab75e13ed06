package com.rl2060.manhuarmtl.local.ui

import android.content.Intent
import android.os.IBinder
import com.rl2060.manhuarmtl.core.ui.BaseService

/**
 * Removes downloaded chapters from local storage.
 */
class LocalChaptersRemoveService : BaseService() {

    /**
     * Started, never bound: onBind returns null, so binders get no interface.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
