/*
 * Stateless Func1 that maps each emitted Notification to its id through the Identifiable
 * interface. The value is cast to Notification first, so any other type throws ClassCastException
 * even if it is Identifiable.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.notifications.Notification;

import rx.functions.Func1;

final class NotificationIdMapper implements Func1 {

    private static final NotificationIdMapper instance = new NotificationIdMapper();

    private NotificationIdMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object notification) {
        return ((Identifiable) (Notification) notification).getId();
    }
}
