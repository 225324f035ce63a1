/*
 * Subscriber of SearchFragment's text changes. It passes each new text, together with the fragment
 * it was created for, to onQueryChanged, which shows or hides the clear button.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class SearchQueryChangeAction implements Action1 {

    /**
     * There is one action per fragment, and it is kept for as long as its subscription holds it.
     */
    private final SearchFragment fragment;

    private SearchQueryChangeAction(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SearchFragment fragment) {
        return new SearchQueryChangeAction(fragment);
    }

    @Override
    public void call(Object s) {
        // Each call forwards the raw string unchanged; a non-String value throws
        // ClassCastException first.
        SearchFragment.onQueryChanged(fragment, (String) s);
    }
}
