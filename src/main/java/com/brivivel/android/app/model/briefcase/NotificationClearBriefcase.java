/*
 * Marks one notification of an event as cleared, under type "notification-clear".
 */
package com.brivivel.android.app.model.briefcase;

/**
 * Marks a notification of an event as cleared.
 */
public class NotificationClearBriefcase extends Briefcase {

    public static class Attrs {
        public String notification;
    }

    public Attrs attrs = new Attrs();

    public NotificationClearBriefcase() {
        type = "notification-clear";
    }

    public NotificationClearBriefcase(String event, String notificationId) {
        // Calls the no-argument constructor first so that type is set; id stays the random one
        // from Briefcase.
        this();
        this.event = event;
        this.attrs.notification = notificationId;
    }
}
