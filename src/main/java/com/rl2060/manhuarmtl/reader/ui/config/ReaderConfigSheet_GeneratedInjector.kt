package com.rl2060.manhuarmtl.reader.ui.config

/** Injector of ReaderConfigSheet; empty until the screen is written. */
interface ReaderConfigSheet_GeneratedInjector
