/*
 * Stores named strings in SharedPreferences under keys with a fixed prefix: keep writes at once,
 * while kept returns an Observable that reads only when subscribed. keep builds its key with
 * prefKey and kept with PersistenceKeyFunc, so kept finds a stored string only if both give the
 * same key for a name.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import rx.Observable;

/**
 * Names the preference keys under which the app persists its own data, and keeps and reads the
 * data under them.
 */
public final class PersistenceManager {

    private static final String KEY_PREFIX = "persistance_";

    private PersistenceManager() {
    }

    static String prefKey(String name) {
        return KEY_PREFIX + name;
    }

    /** The data kept under the name, read on subscription: null when none is kept. */
    public static Observable<String> kept(SharedPreferences preferences, String name) {
        return Observable.just(name).map(PersistenceKeyFunc.getInstance())
                .map(key -> preferences.getString((String) key, null));
    }

    /** Keeps the data under the name. */
    public static void keep(SharedPreferences preferences, String name, String data) {
        preferences.edit().putString(prefKey(name), data).apply();
    }
}
