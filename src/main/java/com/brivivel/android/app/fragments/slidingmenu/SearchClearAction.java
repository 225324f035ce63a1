/*
 * Click handler of SearchFragment's clear button. Each event from RxView.clicks reaches clearQuery
 * together with the fragment held here, and clearQuery empties the search text.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

/**
 * A per-fragment instance, because each emission is forwarded with the fragment that created it.
 */
final class SearchClearAction implements Action1 {

    /**
     * This holds a strong reference to the fragment for as long as the click subscription holds
     * this action.
     */
    private final SearchFragment fragment;

    private SearchClearAction(SearchFragment f) {
        this.fragment = f;
    }

    public static Action1 create(SearchFragment f) {
        return new SearchClearAction(f);
    }

    /**
     * Void has no usable instances, so x is expected to be null and only the call itself matters.
     */
    @Override
    public void call(Object x) {
        SearchFragment.clearQuery(fragment, (Void) x);
    }
}
