package com.rl2060.manhuarmtl.local.domain.model

/** A manga stored on the device, as the local storage change flow reports it. */
class LocalManga
