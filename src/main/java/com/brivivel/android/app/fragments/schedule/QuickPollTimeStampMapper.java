/*
 * Takes getTimeStamp from each QuickPollTimeLineItem, so a stream can work on time stamps alone.
 * It holds no state, so one instance is shared by all callers.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Func1;

final class QuickPollTimeStampMapper implements Func1 {

    private static final QuickPollTimeStampMapper INSTANCE = new QuickPollTimeStampMapper();

    private QuickPollTimeStampMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((QuickPollTimeLineItem) o).getTimeStamp();
    }
}
