package com.rl2060.manhuarmtl.download.ui.list

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The list of downloads.
 */
class DownloadsActivity : BaseActivity()
