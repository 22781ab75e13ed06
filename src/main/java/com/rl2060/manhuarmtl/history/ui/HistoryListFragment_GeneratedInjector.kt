package com.rl2060.manhuarmtl.history.ui

/** Injector of HistoryListFragment; empty until the screen is written. */
interface HistoryListFragment_GeneratedInjector
