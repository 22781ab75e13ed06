package com.rl2060.manhuarmtl.search.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * A list of manga from one source.
 */
class MangaListActivity : BaseActivity()
