package com.rl2060.manhuarmtl.core.ui

/** Injector of FragmentContainerActivity; empty until the screen is written. */
interface FragmentContainerActivity_GeneratedInjector
