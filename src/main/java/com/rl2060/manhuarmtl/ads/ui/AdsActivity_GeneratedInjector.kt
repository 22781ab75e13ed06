package com.rl2060.manhuarmtl.ads.ui

/** Injector of AdsActivity; empty until the screen is written. */
interface AdsActivity_GeneratedInjector
