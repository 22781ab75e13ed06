package com.rl2060.manhuarmtl.favourites.ui.categories

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * The favourite categories.
 */
class FavouriteCategoriesActivity : BaseActivity()
