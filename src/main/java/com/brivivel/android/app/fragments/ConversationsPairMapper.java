/*
 * Maps each android.util.Pair to ConverstationsFragment.filterByPartnerName, using the fragment
 * captured in create.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import rx.functions.Func1;

final class ConversationsPairMapper implements Func1 {
    private final ConverstationsFragment fragment;

    private ConversationsPairMapper(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ConverstationsFragment fragment) {
        return new ConversationsPairMapper(fragment);
    }

    @Override
    public Object call(Object value) {
        // The cast checks only the Pair type, so its first and second values reach the fragment
        // method unchecked.
        return ConverstationsFragment.filterByPartnerName(fragment, (Pair) value);
    }
}
