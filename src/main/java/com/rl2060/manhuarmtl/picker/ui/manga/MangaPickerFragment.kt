package com.rl2060.manhuarmtl.picker.ui.manga


/**
 * Picks a manga.
 */
class MangaPickerFragment : Hilt_MangaPickerFragment()
