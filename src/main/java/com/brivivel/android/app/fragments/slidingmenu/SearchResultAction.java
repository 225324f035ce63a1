/*
 * Action1 that hands each emitted result to SearchFragment.handleSearchResult, together with the
 * SearchFragment and SearchEngine fixed at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;
import com.commonsware.cwac.merge.MergeAdapter;

import rx.functions.Action1;

final class SearchResultAction implements Action1 {

    private final SearchFragment fragment;

    /**
     * This field is final and set once, so every emitted result is handled with this same engine.
     */
    private final SearchEngine engine;

    private SearchResultAction(SearchFragment fragment, SearchEngine engine) {
        this.fragment = fragment;
        this.engine = engine;
    }

    public static Action1 create(final SearchFragment fragment,
                                  final SearchEngine engine) {
        return new SearchResultAction(fragment, engine);
    }

    @Override
    public void call(Object optionalList) {
        // The argument must be a MergeAdapter or null; anything else throws ClassCastException.
        SearchFragment.handleSearchResult(fragment, engine, (MergeAdapter) optionalList);
    }
}
