package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

/**
 * Keeps strong references to the fragment and engine for as long as this action itself is
 * referenced.
 */
final class SearchResultAction implements rx.functions.Action1 {

    private final SearchFragment fragment;

    private final SearchEngine engine;

    private SearchResultAction(SearchFragment fragment, SearchEngine engine) {
        this.fragment = fragment;
        this.engine = engine;
    }

    public static rx.functions.Action1 create(final SearchFragment fragment,
                                  final SearchEngine engine) {
        return new SearchResultAction(fragment, engine);
    }

    @Override
    public void call(Object optionalList) {
        // The argument must be a com.commonsware.cwac.merge.MergeAdapter or null; anything else throws ClassCastException.
        SearchFragment.handleSearchResult(fragment, engine, (com.commonsware.cwac.merge.MergeAdapter) optionalList);
    }
}
