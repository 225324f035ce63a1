/*
 * Uses BaseSessionsAdapter unchanged, so each row shows only the time range, with no day, as the
 * base formatTime words it.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * The sessions of a schedule's day, by time.
 */
public class DaySessionsAdapter extends BaseSessionsAdapter {

    public DaySessionsAdapter(Context context, SessionReminderController sessionReminderController) {
        super(context, sessionReminderController);
    }
}
