/*
 * Stateless Func1 singleton that maps each Taggable to the value of its getId(); a null input
 * throws NullPointerException and other types throw ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

import rx.functions.Func1;

final class TaggableIdFunc implements Func1 {
    private static final TaggableIdFunc INSTANCE = new TaggableIdFunc();

    private TaggableIdFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p) {
        return ((Taggable) p).getId();
    }
}
