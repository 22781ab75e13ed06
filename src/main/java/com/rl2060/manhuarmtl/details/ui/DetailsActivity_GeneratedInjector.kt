package com.rl2060.manhuarmtl.details.ui

/** Injector of DetailsActivity; empty until the screen is written. */
interface DetailsActivity_GeneratedInjector
