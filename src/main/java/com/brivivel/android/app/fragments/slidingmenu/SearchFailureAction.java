/*
 * Stateless shared Action1 that passes each Throwable to the static
 * SearchFragment.onSearchFailure; unlike SearchErrorAction it carries no fragment, so it needs
 * nothing at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class SearchFailureAction implements Action1 {

    private static final SearchFailureAction INSTANCE = new SearchFailureAction();

    private SearchFailureAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        SearchFragment.onSearchFailure((Throwable) throwable);
    }
}
