package com.rl2060.manhuarmtl.favourites.ui.categories.edit

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Edits a favourite category.
 */
class FavouritesCategoryEditActivity : BaseActivity()
