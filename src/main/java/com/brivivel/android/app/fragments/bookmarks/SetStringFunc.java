package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

import rx.Observable;

import rx.functions.Func1;

/**
 * Binds an id set and a key at creation. Every incoming Observable value is passed to bookmarkedMatches
 * after both of them.
 */
final class SetStringFunc implements Func1<Observable, Observable> {

    private final Set<String> ids;
    private final String key;

    private SetStringFunc(Set<String> ids, String key) {
        this.ids = ids;
        this.key = key;
    }

    public static Func1<Observable, Observable> create(
            Set<String> ids,
            String key
    ) {
        return new SetStringFunc(ids, key);
    }

    @Override
    public Observable call(Observable stringObservable) {
        return FavoritesFragment.bookmarkedMatches(ids, key, stringObservable);
    }

}
