package com.rl2060.manhuarmtl.reader.ui.pager.webtoon

/** Injector of WebtoonReaderFragment; empty until the screen is written. */
interface WebtoonReaderFragment_GeneratedInjector
