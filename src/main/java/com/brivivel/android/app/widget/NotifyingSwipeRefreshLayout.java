/*
 * Adds no behaviour to SwipeRefreshLayout. Only the two-argument constructor exists, so it can be
 * inflated from XML but not built from a context alone.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The pull to refresh of the notification center; its OnRefreshListener is SwipeRefreshLayout's.
 */
public class NotifyingSwipeRefreshLayout extends SwipeRefreshLayout {

    public NotifyingSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
