/*
 * Maps a String to PersistenceManager.prefKey of it through one shared stateless instance. A
 * non-String input fails the cast.
 */
package com.brivivel.android.app.persistance;

import rx.functions.Func1;

final class PersistenceKeyFunc implements Func1 {

    private static final PersistenceKeyFunc INSTANCE = new PersistenceKeyFunc();

    private PersistenceKeyFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return PersistenceManager.prefKey((String) o);
    }
}
