package com.rl2060.manhuarmtl.alternatives.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Lists the same manga in other sources.
 */
class AlternativesActivity : BaseActivity()
