package com.rl2060.manhuarmtl.filter.ui.tags

import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The tags catalog of the filter: picks tags to include, or to exclude when [isExcluded]. */
class TagsCatalogViewModel(val isExcluded: Boolean) : BaseViewModel() {

    /** Built with assisted injection: the sheet hands over its argument. */
    interface Factory {
        /**
         * The sheet calls this with its ARG_EXCLUDE argument.
         */
        fun create(isExcluded: Boolean): TagsCatalogViewModel
    }
}
