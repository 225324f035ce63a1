/*
 * getInstance always returns this one instance; call casts its argument to android.util.Pair, so
 * any other input type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

import rx.functions.Func1;

/**
 * Stateless single instance that forwards each Pair to hasNotes.
 */
final class PairSelectFunc implements Func1 {
    private static final PairSelectFunc INSTANCE = new PairSelectFunc();

    private PairSelectFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object __) {
        return NotesFragment.hasNotes((Pair) __);
    }
}
