package com.rl2060.manhuarmtl.download.ui.worker

import com.rl2060.manhuarmtl.core.prefs.AppSettings

/**
 * Spaces out the page downloads of one source.
 */
class DownloadSlowdownDispatcher(private val settings: AppSettings)
