package com.rl2060.manhuarmtl.browser.cloudflare

/** Injector of CloudFlareActivity; empty until the screen is written. */
interface CloudFlareActivity_GeneratedInjector
