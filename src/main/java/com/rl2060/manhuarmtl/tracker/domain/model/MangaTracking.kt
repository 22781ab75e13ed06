package com.rl2060.manhuarmtl.tracker.domain.model

/** A manga the tracker checks for new chapters. */
class MangaTracking
