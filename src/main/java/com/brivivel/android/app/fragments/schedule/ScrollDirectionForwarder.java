package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

/**
 * Bridges ScrollableContainer callbacks into the subject. Every direction is passed through,
 * including repeats of the same direction.
 */
final class ScrollDirectionForwarder implements ScrollableContainer.ScrollListener {

    private final rx.subjects.PublishSubject subject;

    private ScrollDirectionForwarder(rx.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    public static ScrollableContainer.ScrollListener create(rx.subjects.PublishSubject subject) {
        return new ScrollDirectionForwarder(subject);
    }

    @Override
    public void onScroll(ScrollableContainer.Direction direction) {
        subject.onNext(direction);
    }
}
