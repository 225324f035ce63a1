package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

import rx.functions.Func1;

/**
 * Binds an id set and a key at creation. Every incoming rx.e_2 value is passed to setStringFunc
 * after both of them.
 */
final class SetStringFunc implements Func1<rx.e_2, rx.e_2> {

    private final Set<String> ids;
    private final String key;

    private SetStringFunc(Set<String> ids, String key) {
        this.ids = ids;
        this.key = key;
    }

    public static Func1<rx.e_2, rx.e_2> create(
            Set<String> ids,
            String key
    ) {
        return new SetStringFunc(ids, key);
    }

    @Override
    public rx.e_2 call(rx.e_2 stringObservable) {
        return FavoritesFragment.setStringFunc(ids, key, stringObservable);
    }

}
