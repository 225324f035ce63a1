package com.brivivel.android.app.fragments.slidingmenu;

final class SearchFailureAction implements rx.functions.Action1 {

    private static final SearchFailureAction INSTANCE = new SearchFailureAction();

    private SearchFailureAction() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        // The handler is static, so no fragment is referenced; non-Throwable input throws
        // ClassCastException.
        SearchFragment.onSearchFailure((Throwable) throwable);
    }
}
