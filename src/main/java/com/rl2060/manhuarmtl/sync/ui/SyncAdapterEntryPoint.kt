package com.rl2060.manhuarmtl.sync.ui

/**
 * Entry point of the sync adapter.
 */
interface SyncAdapterEntryPoint
