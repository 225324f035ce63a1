package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

/**
 * Bridges ScrollableContainer callbacks into the subject. Every direction is passed through,
 * including repeats of the same direction.
 */
final class ScrollDirectionForwarder implements ScrollableContainer.ScrollListener {

    private final rx.h.c_2 subject;

    private ScrollDirectionForwarder(rx.h.c_2 subject) {
        this.subject = subject;
    }

    public static ScrollableContainer.ScrollListener create(rx.h.c_2 subject) {
        return new ScrollDirectionForwarder(subject);
    }

    @Override
    public void onScroll(ScrollableContainer.Direction direction) {
        subject.a(direction);
    }
}
