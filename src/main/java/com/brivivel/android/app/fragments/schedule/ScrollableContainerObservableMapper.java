/*
 * Maps each ScrollableContainer to its getScrollObservable, turning a stream of containers into a
 * stream of their scroll observables. It holds no state, so one instance is shared.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

import rx.functions.Func1;

final class ScrollableContainerObservableMapper implements Func1 {

    private static final ScrollableContainerObservableMapper INSTANCE = new ScrollableContainerObservableMapper();

    private ScrollableContainerObservableMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((ScrollableContainer) o).getScrollObservable();
    }
}
