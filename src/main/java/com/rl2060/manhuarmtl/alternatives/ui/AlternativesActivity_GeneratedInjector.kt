package com.rl2060.manhuarmtl.alternatives.ui

/** Injector of AlternativesActivity; empty until the screen is written. */
interface AlternativesActivity_GeneratedInjector
