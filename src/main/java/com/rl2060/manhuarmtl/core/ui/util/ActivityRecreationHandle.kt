package com.rl2060.manhuarmtl.core.ui.util

/**
 * Recreates the open activities when a setting that they draw with changes.
 */
class ActivityRecreationHandle
