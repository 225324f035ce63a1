package com.brivivel.android.app.fragments.note;

import com.commonsware.cwac.merge.MergeAdapter;

import rx.functions.Func1;

final class AddTagLookupFunc implements Func1 {
    private final String tag;

    private AddTagLookupFunc(String tag) {
        this.tag = tag;
    }

    public static Func1 create(String tag) {
        return new AddTagLookupFunc(tag);
    }

    @Override
    public Object call(Object p) {
        // The tag string is fixed at creation and passed with every MergeAdapter value.
        return AddTagFragment.logResults(tag, (MergeAdapter) p);
    }
}
