/*
 * Lets the notification center identify an entry, the event it belongs to and the time it was
 * published.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Identifiable;

import java.util.Date;

/**
 * An entry of the notification center, cleared per event with a NotificationClearBriefcase.
 */
public interface Notification extends Identifiable {

    String getEvent();

    String getId();

    /** When it was published. */
    Date getTimeStamp();
}
