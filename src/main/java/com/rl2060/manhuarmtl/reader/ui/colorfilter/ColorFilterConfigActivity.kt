package com.rl2060.manhuarmtl.reader.ui.colorfilter

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Sets the reader's colour filter for a manga.
 */
class ColorFilterConfigActivity : BaseActivity()
