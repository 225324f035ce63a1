package com.brivivel.android.app.fragments.note;

import java.util.Set;

import rx.functions.Func2;

/**
 * Stateless two-argument function that combines two sets through mergeIds, keeping their order.
 */
final class SetMergeFunc implements Func2 {
    private static final SetMergeFunc INSTANCE = new SetMergeFunc();
    private SetMergeFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object set1, Object set2) {
        return NotesFragment.mergeIds((Set) set1, (Set) set2);
    }
}
