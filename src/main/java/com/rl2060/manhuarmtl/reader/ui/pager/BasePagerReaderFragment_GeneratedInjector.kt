package com.rl2060.manhuarmtl.reader.ui.pager

/** Injector of BasePagerReaderFragment; empty until the screen is written. */
interface BasePagerReaderFragment_GeneratedInjector
