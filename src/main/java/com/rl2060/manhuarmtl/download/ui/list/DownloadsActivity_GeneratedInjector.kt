package com.rl2060.manhuarmtl.download.ui.list

/** Injector of DownloadsActivity; empty until the screen is written. */
interface DownloadsActivity_GeneratedInjector
