package com.brivivel.android.app.persistance;

/**
 * Names the preference keys under which the app persists its own data.
 */
final class PersistenceManager {

    private static final String KEY_PREFIX = "persistance_";

    private PersistenceManager() {
    }

    static String prefKey(String name) {
        return KEY_PREFIX + name;
    }
}
