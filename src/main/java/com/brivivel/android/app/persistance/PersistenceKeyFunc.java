package com.brivivel.android.app.persistance;

final class PersistenceKeyFunc implements rx.c.e_2 {

    private static final PersistenceKeyFunc INSTANCE = new PersistenceKeyFunc();

    private PersistenceKeyFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Maps a string through PersistenceManager.prefKey; non-String input fails the cast.
     */
    @Override
    public Object call(Object o) {
        return PersistenceManager.prefKey((String) o);
    }
}
