/*
 * Action1 that binds each emitted Integer to the TextView captured at creation via
 * LeftMenuFragment.setBadgeCount, so one instance serves exactly one view.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.widget.TextView;

import rx.functions.Action1;

final class TextBindAction implements Action1 {

    private final TextView view;

    private TextBindAction(TextView view) {
        this.view = view;
    }

    public static Action1 create(TextView view) {
        return new TextBindAction(view);
    }

    @Override
    public void call(Object integer) {
        LeftMenuFragment.setBadgeCount(view, (Integer) integer);
    }
}
