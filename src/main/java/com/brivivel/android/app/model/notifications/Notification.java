package com.brivivel.android.app.model.notifications;

/**
 * An entry of the notification center, cleared per event with a NotificationClearBriefcase.
 */
public interface Notification {

    String getEvent();

    String getId();
}
