package com.rl2060.manhuarmtl.remotelist.ui

/** Injector of RemoteListFragment; empty until the screen is written. */
interface RemoteListFragment_GeneratedInjector
