package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

import rx.functions.Func1;

/**
 * Binds an id set and a key at creation. Every incoming rx.Observable value is passed to setStringFunc
 * after both of them.
 */
final class SetStringFunc implements Func1<rx.Observable, rx.Observable> {

    private final Set<String> ids;
    private final String key;

    private SetStringFunc(Set<String> ids, String key) {
        this.ids = ids;
        this.key = key;
    }

    public static Func1<rx.Observable, rx.Observable> create(
            Set<String> ids,
            String key
    ) {
        return new SetStringFunc(ids, key);
    }

    @Override
    public rx.Observable call(rx.Observable stringObservable) {
        return FavoritesFragment.setStringFunc(ids, key, stringObservable);
    }

}
