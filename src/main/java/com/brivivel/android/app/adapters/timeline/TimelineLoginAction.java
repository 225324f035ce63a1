package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

final class TimelineLoginAction implements rx.functions.Action1 {

    private final TimelineLoginViewHolder holder;

    private TimelineLoginAction(TimelineLoginViewHolder holder) {
        this.holder = holder;
    }

    public static rx.functions.Action1 create(TimelineLoginViewHolder holder) {
        return new TimelineLoginAction(holder);
    }

    @Override
    public void call(Object o) {
        // The value must be a BaseAppFragment; it goes with the holder to onLoginFragment.
        TimelineLoginViewHolder.switchToFragment(holder, (BaseAppFragment) o);
    }
}
