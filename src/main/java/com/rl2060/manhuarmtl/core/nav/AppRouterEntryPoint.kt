package com.rl2060.manhuarmtl.core.nav

/**
 * Entry point of the app's navigation.
 */
interface AppRouterEntryPoint
