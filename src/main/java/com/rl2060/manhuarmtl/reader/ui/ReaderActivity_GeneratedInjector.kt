package com.rl2060.manhuarmtl.reader.ui

/** Injector of ReaderActivity; empty until the screen is written. */
interface ReaderActivity_GeneratedInjector
