package com.rl2060.manhuarmtl.image.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * One image, full screen.
 */
class ImageActivity : BaseActivity()
