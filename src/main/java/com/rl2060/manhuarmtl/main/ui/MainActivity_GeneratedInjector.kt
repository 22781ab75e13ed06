package com.rl2060.manhuarmtl.main.ui

/** Injector of MainActivity; empty until the screen is written. */
interface MainActivity_GeneratedInjector
