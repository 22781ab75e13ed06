package com.rl2060.manhuarmtl.details.ui.related


/**
 * Manga related to a manga.
 */
class RelatedListFragment : Hilt_RelatedListFragment()
