package com.rl2060.manhuarmtl.core.ui

/**
 * Entry point of the screens' base activity.
 */
interface BaseActivityEntryPoint
