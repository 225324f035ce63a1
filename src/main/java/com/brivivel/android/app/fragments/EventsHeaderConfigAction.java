package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.HeaderView;

import rx.c.b_2;

/**
 * Holds only the HeaderView, not the fragment. Each AppStageConfig is applied to that view through
 * a static method.
 */
final class EventsHeaderConfigAction implements b_2 {
    private final HeaderView view;

    private EventsHeaderConfigAction(HeaderView view) {
        this.view = view;
    }

    public static b_2 create(HeaderView view) {
        return new EventsHeaderConfigAction(view);
    }

    @Override
    public void call(Object value) {
        EventsListFragment.access$1600(view, (AppStageConfig) value);
    }
}
