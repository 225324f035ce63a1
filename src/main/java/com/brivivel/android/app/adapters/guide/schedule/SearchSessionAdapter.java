/*
 * Words each session's time as its start day, a comma, and then the base class's time range, so
 * rows from different days can be told apart.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Sessions of several days, as a search or a filter finds them: each row says its day too.
 */
public class SearchSessionAdapter extends BaseSessionsAdapter {

    public SearchSessionAdapter(Context context, SessionReminderController sessionReminderController) {
        super(context, sessionReminderController);
    }

    @Override
    protected String formatTime(Session session) {
        // The pattern gives a short weekday, the day of the month and a short month name, in the
        // locale that Utils.getLocale returns.
        return session.startTime.format(DateTimeFormatter.ofPattern("EEE d MMM", Utils.getLocale(mContext)))
                + ", " + super.formatTime(session);
    }
}
