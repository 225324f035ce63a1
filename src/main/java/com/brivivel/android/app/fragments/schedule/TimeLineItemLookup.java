/*
 * Looks up timeline items by position: each emitted Integer is passed to getItem on the
 * TimeLineAdapter captured at creation.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;

import rx.functions.Func1;

final class TimeLineItemLookup implements Func1 {

    private final TimeLineAdapter adapter;

    private TimeLineItemLookup(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static Func1 create(TimeLineAdapter adapter) {
        return new TimeLineItemLookup(adapter);
    }

    @Override
    public Object call(Object o) {
        // The position is used as given, with no range check here.
        return adapter.getItem((Integer) o);
    }
}
