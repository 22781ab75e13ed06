package com.rl2060.manhuarmtl.history.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The reading history.
 */
class HistoryActivity : BaseActivity()
