/*
 * Assigns ids in the order values are first seen: 0, 1, 2 and so on.
 */
package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each value a stable long id, the same every time it is asked for the same value.
 */
public class IdGenerator<T> {

    private final Map<T, Long> mIds = new HashMap<>();

    public synchronized long getId(T value) {
        Long id = mIds.get(value);
        if (id == null) {
            // Entries are never removed, so the map's size is the next free id; values that are
            // equal by equals share one id.
            id = (long) mIds.size();
            mIds.put(value, id);
        }
        return id;
    }
}
