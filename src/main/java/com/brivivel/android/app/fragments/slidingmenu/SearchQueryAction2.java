package com.brivivel.android.app.fragments.slidingmenu;

final class SearchQueryAction2 implements rx.c.b_2 {

    private final SearchFragment fragment;

    private SearchQueryAction2(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(SearchFragment fragment) {
        return new SearchQueryAction2(fragment);
    }

    @Override
    public void call(Object s) {
        // Each call forwards the raw string unchanged; a non-String value throws
        // ClassCastException first.
        SearchFragment.onQueryChanged(fragment, (String) s);
    }
}
