package com.rl2060.manhuarmtl.tracker.ui.feed

/** Injector of FeedFragment; empty until the screen is written. */
interface FeedFragment_GeneratedInjector
