/*
 * Routes each Throwable it receives to SearchFragment.handleSearchError together with the fragment
 * captured at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class SearchErrorAction implements Action1 {

    private final SearchFragment fragment;

    private SearchErrorAction(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SearchFragment fragment) {
        return new SearchErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument throws ClassCastException here.
        SearchFragment.handleSearchError(fragment, (Throwable) throwable);
    }
}
