/*
 * Stateless shared Func1 mapping each String through SearchFragment.normalizeQuery; the cast
 * accepts null, so a null query reaches normalizeQuery unchanged.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

final class SearchStringFunc implements Func1 {

    private static final SearchStringFunc INSTANCE = new SearchStringFunc();

    private SearchStringFunc() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object s) {
        return SearchFragment.normalizeQuery((String) s);
    }
}
