/*
 * Stateless Func3 that packs three emitted values into a Triple, in this order: a String, a raw
 * Map of feature sessions and a raw List of agenda sessions. A value of the wrong type throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

import java.util.List;
import java.util.Map;

import rx.functions.Func3;

final class TripleCombiner implements Func3 {

    private static final TripleCombiner instance = new TripleCombiner();

    private TripleCombiner() {
    }

    public static Func3 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object event,
                    Object featureSessions,
                    Object agendaSessions) {
        return Triple.create((String) event, (Map) featureSessions, (List) agendaSessions);
    }
}
