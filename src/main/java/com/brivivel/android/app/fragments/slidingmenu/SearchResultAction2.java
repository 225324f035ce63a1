package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

/**
 * Keeps strong references to the fragment and engine for as long as this action itself is
 * referenced.
 */
final class SearchResultAction2 implements rx.c.b_2 {

    private final SearchFragment fragment;

    private final SearchEngine engine;

    private SearchResultAction2(SearchFragment fragment, SearchEngine engine) {
        this.fragment = fragment;
        this.engine = engine;
    }

    public static rx.c.b_2 create(final SearchFragment fragment,
                                  final SearchEngine engine) {
        return new SearchResultAction2(fragment, engine);
    }

    @Override
    public void call(Object optionalList) {
        // The argument must be a com.b.a.b.a_2 or null; anything else throws ClassCastException.
        SearchFragment.handleSearchResult(fragment, engine, (com.b.a.b.a_2) optionalList);
    }
}
