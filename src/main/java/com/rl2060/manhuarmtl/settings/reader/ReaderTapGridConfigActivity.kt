package com.rl2060.manhuarmtl.settings.reader

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Sets the reader's tap zones.
 */
class ReaderTapGridConfigActivity : BaseActivity()
