package com.rl2060.manhuarmtl.details.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * A manga's details: description, chapters, pages and bookmarks.
 */
class DetailsActivity : BaseActivity()
