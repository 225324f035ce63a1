package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class TimelineSettingsAction implements rx.c.b_2 {

    private final TimeLineAdapter adapter;

    private TimelineSettingsAction(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.c.b_2 create(TimeLineAdapter adapter) {
        return new TimelineSettingsAction(adapter);
    }

    @Override
    public void call(Object o) {
        // The value must be a HubSettings; anything else fails the cast before onHubSettingsLoaded
        // runs.
        TimeLineAdapter.onHubSettingsLoaded(adapter, (HubSettings) o);
    }
}
