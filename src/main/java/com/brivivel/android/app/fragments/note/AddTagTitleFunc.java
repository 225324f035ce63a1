/*
 * Adapts AddTagFragment.searchItems to an RxJava Func1 bound to one fragment, so each emitted
 * String is passed with that fragment and the helper's result is returned.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Func1;

final class AddTagTitleFunc implements Func1 {
    private final AddTagFragment fragment;

    private AddTagTitleFunc(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(AddTagFragment fragment) {
        return new AddTagTitleFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        return AddTagFragment.searchItems(fragment, (String) p);
    }
}
