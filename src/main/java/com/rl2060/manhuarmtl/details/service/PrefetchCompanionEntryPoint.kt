package com.rl2060.manhuarmtl.details.service

/**
 * Entry point of the details prefetch service.
 */
interface PrefetchCompanionEntryPoint
