package com.rl2060.manhuarmtl.list.ui.config

/** Injector of ListConfigBottomSheet; empty until the screen is written. */
interface ListConfigBottomSheet_GeneratedInjector
