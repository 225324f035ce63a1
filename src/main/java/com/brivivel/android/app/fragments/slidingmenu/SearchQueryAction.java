/*
 * Action1 that passes each emitted String query to SearchFragment.onQuery, with the SearchFragment
 * captured by create.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class SearchQueryAction implements Action1 {

    private final SearchFragment fragment;

    private SearchQueryAction(SearchFragment f) {
        this.fragment = f;
    }

    public static Action1 create(SearchFragment f) {
        return new SearchQueryAction(f);
    }

    @Override
    public void call(Object x) {
        SearchFragment.onQuery(fragment, (String) x);
    }
}
