package com.rl2060.manhuarmtl.reader.ui.pager.reversed


/**
 * A pager reader that turns pages right to left.
 */
class ReversedReaderFragment : Hilt_ReversedReaderFragment()
