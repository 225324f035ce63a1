/*
 * Lets a scrolling page report the direction of each scroll, either as a stream or to a listener.
 */
package com.brivivel.android.app.utils;

import rx.Observable;

/**
 * A page that scrolls, such as a day of a schedule: the screen around it follows its scrolling.
 */
public interface ScrollableContainer {

    /**
     * Only two directions exist; a scroll carries no distance.
     */
    enum Direction {
        UP,
        DOWN,
    }

    interface ScrollListener {

        void onScroll(Direction direction);
    }

    /** The direction of each scroll. */
    Observable<Direction> getScrollObservable();
}
