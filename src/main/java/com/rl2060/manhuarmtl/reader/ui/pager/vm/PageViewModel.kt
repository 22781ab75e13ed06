package com.rl2060.manhuarmtl.reader.ui.pager.vm

import com.rl2060.manhuarmtl.core.exceptions.resolve.ExceptionResolver
import kotlinx.coroutines.flow.MutableStateFlow
import org.koitharu.kotatsu.parsers.model.MangaPage

/** The state of one reader page; a retry loads its image again. */
class PageViewModel(val exceptionResolver: ExceptionResolver) {
    val state = MutableStateFlow<PageState>(PageState.Loading)

    fun retry(page: MangaPage, isFromUser: Boolean) {
        // If the state is already Loading, StateFlow emits nothing, since it conflates equal
        // values.
        state.value = PageState.Loading
    }
}
