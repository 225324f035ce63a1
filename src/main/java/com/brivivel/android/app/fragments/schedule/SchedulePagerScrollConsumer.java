/*
 * Feeds each ScrollableContainer.Direction from a scroll stream into
 * SchedulePagerFragment.onScrollDirection for the fragment given to create. Directions pushed by
 * ScrollDirectionForwarder have this type.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

import rx.functions.Action1;

final class SchedulePagerScrollConsumer implements Action1 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerScrollConsumer(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SchedulePagerFragment fragment) {
        return new SchedulePagerScrollConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        SchedulePagerFragment.onScrollDirection(fragment, ((ScrollableContainer.Direction) o));
    }
}
