package com.rl2060.manhuarmtl.reader.ui.pager.vertical

/** Injector of VerticalReaderFragment; empty until the screen is written. */
interface VerticalReaderFragment_GeneratedInjector
