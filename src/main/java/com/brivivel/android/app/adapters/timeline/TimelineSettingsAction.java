/*
 * Subscriber action that applies each emitted HubSettings to the TimeLineAdapter given at creation
 * by calling the static applyHubSettings; it holds no other state.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class TimelineSettingsAction implements Action1 {

    private final TimeLineAdapter adapter;

    private TimelineSettingsAction(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(TimeLineAdapter adapter) {
        return new TimelineSettingsAction(adapter);
    }

    @Override
    public void call(Object o) {
        TimeLineAdapter.applyHubSettings(adapter, (HubSettings) o);
    }
}
