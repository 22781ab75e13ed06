package com.rl2060.manhuarmtl.reader.ui.pager.vm

/** Where a reader page's image stands. */
sealed interface PageState {
    data object Loading : PageState

    /**
     * The cause may be null.
     */
    data class Error(val error: Throwable?) : PageState
}
