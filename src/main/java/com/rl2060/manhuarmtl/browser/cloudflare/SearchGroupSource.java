package com.rl2060.manhuarmtl.browser.cloudflare;

import com.rl2060.manhuarmtl.search.ui.multi.SearchResultsListModel;

import kotlin.jvm.functions.Function1;

/**
 * A search group's source, which its "more" button opens.
 */
public final class SearchGroupSource implements Function1<Object, Object> {
    /**
     * The argument must be a SearchResultsListModel, or the cast throws ClassCastException.
     */
    public final Object invoke(Object group) {
        return ((SearchResultsListModel) group).getSource();
    }
}
