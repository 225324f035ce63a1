/*
 * Func1 that runs each query String through SearchFragment.performSearch with the SearchEngine
 * captured at creation, emitting whatever that call returns.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

import rx.functions.Func1;

final class SearchQueryFunc implements Func1 {

    private final SearchEngine engine;

    private SearchQueryFunc(SearchEngine engine) {
        this.engine = engine;
    }

    public static Func1 create(final SearchEngine engine) {
        return new SearchQueryFunc(engine);
    }

    @Override
    public Object call(Object s) {
        return SearchFragment.performSearch(engine, (String) s);
    }
}
