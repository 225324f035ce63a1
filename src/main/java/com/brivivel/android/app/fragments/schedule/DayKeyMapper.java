/*
 * Maps each Day to the tag that DayFragment.getDayTag builds from it and from the base tag fixed
 * at creation, so each instance serves one base tag.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Day;

import rx.functions.Func1;

final class DayKeyMapper implements Func1 {

    private final String tag;

    private DayKeyMapper(String tag) {
        this.tag = tag;
    }

    public static Func1 create(String tag) {
        return new DayKeyMapper(tag);
    }

    @Override
    public Object call(Object o) {
        return DayFragment.getDayTag(tag, ((Day) o));
    }
}
