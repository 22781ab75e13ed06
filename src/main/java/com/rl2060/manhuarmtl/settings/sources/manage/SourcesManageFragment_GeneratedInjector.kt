package com.rl2060.manhuarmtl.settings.sources.manage

/** Injector of SourcesManageFragment; empty until the screen is written. */
interface SourcesManageFragment_GeneratedInjector
