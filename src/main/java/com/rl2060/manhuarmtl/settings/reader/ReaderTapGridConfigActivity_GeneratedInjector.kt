package com.rl2060.manhuarmtl.settings.reader

/** Injector of ReaderTapGridConfigActivity; empty until the screen is written. */
interface ReaderTapGridConfigActivity_GeneratedInjector
