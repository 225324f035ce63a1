/*
 * Gives cards the hosting activity, through which they switch content, and a way to turn
 * swipe-to-refresh on or off.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * The screen that shows a social list: the list's cards reach the activity through it.
 */
public interface SocialAdapterContainer {

    BaseAppActivity getBaseActivity();

    void disableSwipeToRefresh(boolean disabled);
}
