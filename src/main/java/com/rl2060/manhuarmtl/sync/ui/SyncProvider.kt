package com.rl2060.manhuarmtl.sync.ui

/**
 * The content provider that the sync adapter syncs through.
 */
class SyncProvider {

    /**
     * It declares no members, so nothing is obtained through it.
     */
    interface SyncProviderEntryPoint
}
