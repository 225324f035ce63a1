/*
 * Shared Func3 that passes a List, a Map and a String query to
 * ConverstationsFragment.unreadByPartner and returns the result.
 */
package com.brivivel.android.app.fragments;

import java.util.List;
import java.util.Map;

import rx.functions.Func3;

final class ConversationsTripleMapper implements Func3 {
    private static final ConversationsTripleMapper INSTANCE = new ConversationsTripleMapper();

    private ConversationsTripleMapper() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object listObject, Object queryObject) {
        // The parameter named listObject is cast to Map, not List, so callers must supply a Map
        // second or the cast throws.
        return ConverstationsFragment.unreadByPartner((List) list, (Map) listObject, (String) queryObject);
    }
}
