/*
 * Holds a HeaderView rather than a fragment and, for each AppStageConfig it receives, calls the
 * static EventsListFragment.showHeadline with that view and config.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.HeaderView;

import rx.functions.Action1;

final class EventsHeaderConfigAction implements Action1 {
    private final HeaderView view;

    private EventsHeaderConfigAction(HeaderView view) {
        this.view = view;
    }

    public static Action1 create(HeaderView view) {
        return new EventsHeaderConfigAction(view);
    }

    @Override
    public void call(Object value) {
        // A value that is neither an AppStageConfig nor null throws ClassCastException.
        EventsListFragment.showHeadline(view, (AppStageConfig) value);
    }
}
