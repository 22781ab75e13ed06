package com.rl2060.manhuarmtl.local.domain.model

import org.koitharu.kotatsu.parsers.model.Manga

/** A manga stored on the device, as the local storage change flow reports it. */
class LocalManga(val manga: Manga)
