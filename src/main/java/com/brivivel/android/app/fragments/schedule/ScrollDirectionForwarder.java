/*
 * Adapts ScrollableContainer's listener callback into an RxJava stream by pushing each Direction
 * into the PublishSubject given to create.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

import rx.subjects.PublishSubject;

final class ScrollDirectionForwarder implements ScrollableContainer.ScrollListener {

    private final PublishSubject subject;

    private ScrollDirectionForwarder(PublishSubject subject) {
        this.subject = subject;
    }

    public static ScrollableContainer.ScrollListener create(PublishSubject subject) {
        return new ScrollDirectionForwarder(subject);
    }

    @Override
    public void onScroll(ScrollableContainer.Direction direction) {
        // A PublishSubject delivers only to current subscribers, so directions reported before
        // anyone subscribes are not replayed.
        subject.onNext(direction);
    }
}
