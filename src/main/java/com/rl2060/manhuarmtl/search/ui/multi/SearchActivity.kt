package com.rl2060.manhuarmtl.search.ui.multi

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Searches all sources.
 */
class SearchActivity : BaseActivity()
