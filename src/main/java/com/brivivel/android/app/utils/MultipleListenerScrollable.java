/*
 * Registers itself as the one callback of an ObservableScrollView and forwards every scroll and
 * touch event to each listener added to it, in the order they were added.
 */
package com.brivivel.android.app.utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets several listeners follow one scroll view, which itself takes a single listener.
 */
public class MultipleListenerScrollable implements ObservableScrollViewCallbacks {

    /**
     * Listeners in order of addition; adding the same one twice gets it called twice per event.
     */
    private final List<ObservableScrollViewCallbacks> mCallbacks = new ArrayList<>();

    public MultipleListenerScrollable(ObservableScrollView scrollView) {
        // Replaces any callback already set on the view. A callback set on the view later would
        // replace this one and cut off every listener here.
        scrollView.setScrollViewCallbacks(this);
    }

    public void addScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        mCallbacks.add(callbacks);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        for (ObservableScrollViewCallbacks callbacks : mCallbacks) {
            // Each listener gets the same arguments, unchanged.
            callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }
    }

    @Override
    public void onDownMotionEvent() {
        for (ObservableScrollViewCallbacks callbacks : mCallbacks) {
            callbacks.onDownMotionEvent();
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        for (ObservableScrollViewCallbacks callbacks : mCallbacks) {
            callbacks.onUpOrCancelMotionEvent(scrollState);
        }
    }
}
