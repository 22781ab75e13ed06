package com.rl2060.manhuarmtl.core.prefs

/** How a downloaded manga is stored: AUTOMATIC leaves the choice to the existing output. */
enum class DownloadFormat { AUTOMATIC, SINGLE_CBZ, MULTIPLE_CBZ }
