package com.rl2060.manhuarmtl.reader.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The reader.
 */
class ReaderActivity : BaseActivity()
