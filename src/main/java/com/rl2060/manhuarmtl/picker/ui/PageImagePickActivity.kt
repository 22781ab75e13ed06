package com.rl2060.manhuarmtl.picker.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Picks a page image of a manga.
 */
class PageImagePickActivity : BaseActivity()
