package com.rl2060.manhuarmtl.settings.sources.catalog

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The catalogue of sources.
 */
class SourcesCatalogActivity : BaseActivity()
