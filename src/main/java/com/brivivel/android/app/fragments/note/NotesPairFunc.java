/*
 * Stateless Func2 singleton that combines a List and a FeatureBriefcaseGroup into an
 * android.util.Pair, list first.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import java.util.List;

import rx.functions.Func2;

final class NotesPairFunc implements Func2 {
    private static final NotesPairFunc INSTANCE = new NotesPairFunc();

    private NotesPairFunc() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p, Object p1) {
        // Both casts run before Pair.create, so a wrong type throws ClassCastException, while null
        // members pass through into the Pair.
        return Pair.create((List) p, (FeatureBriefcaseGroup) p1);
    }
}
