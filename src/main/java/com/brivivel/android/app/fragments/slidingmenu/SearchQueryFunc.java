package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

final class SearchQueryFunc implements rx.functions.Func1 {

    private final SearchEngine engine;

    private SearchQueryFunc(SearchEngine engine) {
        this.engine = engine;
    }

    public static rx.functions.Func1 create(final SearchEngine engine) {
        return new SearchQueryFunc(engine);
    }

    @Override
    public Object call(Object s) {
        // The cast throws ClassCastException unless the incoming value is a String; null passes
        // the cast unchanged.
        return SearchFragment.performSearch(engine, (String) s);
    }
}
