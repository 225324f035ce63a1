package com.brivivel.android.app.fragments.slidingmenu;

final class SearchQueryChangeAction implements rx.functions.Action1 {

    private final SearchFragment fragment;

    private SearchQueryChangeAction(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SearchFragment fragment) {
        return new SearchQueryChangeAction(fragment);
    }

    @Override
    public void call(Object s) {
        // Each call forwards the raw string unchanged; a non-String value throws
        // ClassCastException first.
        SearchFragment.onQueryChanged(fragment, (String) s);
    }
}
