package com.rl2060.manhuarmtl.history.ui

/** Injector of HistoryActivity; empty until the screen is written. */
interface HistoryActivity_GeneratedInjector
