package com.rl2060.manhuarmtl.settings.storage.directories

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The folders that hold downloaded manga.
 */
class MangaDirectoriesActivity : BaseActivity()
