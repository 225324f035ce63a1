/*
 * Uses BaseSessionsAdapter unchanged: each row shows the session's time range, title, place and
 * reminder bell exactly as the base class binds them.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * The sessions of an item, such as a speaker's, on its details.
 */
public class AttachedSessionsAdapter extends BaseSessionsAdapter {

    public AttachedSessionsAdapter(Context context, SessionReminderController sessionReminderController) {
        super(context, sessionReminderController);
    }
}
