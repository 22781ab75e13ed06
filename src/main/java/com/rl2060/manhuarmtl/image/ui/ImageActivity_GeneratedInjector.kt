package com.rl2060.manhuarmtl.image.ui

/** Injector of ImageActivity; empty until the screen is written. */
interface ImageActivity_GeneratedInjector
