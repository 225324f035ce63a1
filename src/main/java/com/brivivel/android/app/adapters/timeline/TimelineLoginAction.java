/*
 * Callback that receives a BaseAppFragment and, through the static switchToFragment, asks the
 * captured TimelineLoginViewHolder to switch to it; values of any other type fail the cast.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.functions.Action1;

final class TimelineLoginAction implements Action1 {

    private final TimelineLoginViewHolder holder;

    private TimelineLoginAction(TimelineLoginViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(TimelineLoginViewHolder holder) {
        return new TimelineLoginAction(holder);
    }

    @Override
    public void call(Object o) {
        TimelineLoginViewHolder.switchToFragment(holder, (BaseAppFragment) o);
    }
}
