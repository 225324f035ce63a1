package com.brivivel.android.app.fragments.slidingmenu;

final class SearchFailureAction implements rx.c.b_2 {

    private static final SearchFailureAction INSTANCE = new SearchFailureAction();

    private SearchFailureAction() {
    }

    public static rx.c.b_2 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        // The handler is static, so no fragment is referenced; non-Throwable input throws
        // ClassCastException.
        SearchFragment.onSearchFailure((Throwable) throwable);
    }
}
