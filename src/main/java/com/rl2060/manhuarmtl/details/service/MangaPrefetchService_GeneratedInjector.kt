package com.rl2060.manhuarmtl.details.service

/** Injector of MangaPrefetchService; empty until the screen is written. */
interface MangaPrefetchService_GeneratedInjector
