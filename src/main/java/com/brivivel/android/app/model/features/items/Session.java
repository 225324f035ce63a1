package com.brivivel.android.app.model.features.items;

/**
 * A session of the schedule; "my schedule" marks it through a ScheduleBriefcase.
 */
public class Session {

    public String id;

    public String getId() {
        return id;
    }
}
