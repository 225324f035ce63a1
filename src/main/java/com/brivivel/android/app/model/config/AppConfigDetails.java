/*
 * Holds configuration for an application-level stage. It reports a fixed stage type, whether it
 * serves one event or many, and an icon URL read from its appearance.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

public class AppConfigDetails extends ConfigDetails {

    public final AppStageType type = AppStageType.application;
    public Capacity capacity;
    public String apiKey;

    public Appearance appearance;

    /** The events of a multi-event app, in menu order. */
    public List<EventCardTuple> events = Collections.emptyList();

    @Override
    public String getEventIcon() {
        // AppConfigIconUrlCall reads appearance.icon.getURL() when Utils.nullSafe runs it; the
        // cast expects that result to be a String.
        return (String) Utils.nullSafe(AppConfigIconUrlCall.create(this));
    }

    public enum Capacity {
        single,
        multi,
    }

    @Override
    public AppStageType getType() {
        return type;
    }

    @Override
    public boolean isSingle() {
        // A null capacity gives false, the same as multi.
        return capacity == Capacity.single;
    }

}
