/*
 * SearchEngine click listener that forwards the clicked object's id, and the object itself, to
 * SearchFragment.openResult for the fragment captured by create. Both arguments pass through
 * unchanged.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

final class SearchableObjectClickListener implements SearchEngine.OnSearchableObjectClickListener {

    private final SearchFragment fragment;

    private SearchableObjectClickListener(SearchFragment f) {
        this.fragment = f;
    }

    public static SearchEngine.OnSearchableObjectClickListener create(SearchFragment f) {
        return new SearchableObjectClickListener(f);
    }

    @Override
    public void onSearchableObjectClick(String id,
                                        Object obj) {
        SearchFragment.openResult(fragment, id, obj);
    }
}
