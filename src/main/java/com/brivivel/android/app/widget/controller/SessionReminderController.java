/*
 * Schedules and cancels one alarm per session, and records which sessions have one as a string set
 * in SharedPreferences. toggleReminder flips a session's membership in that set, sets or cancels a
 * broadcast alarm aimed at Receiver, and saves the set. When the alarm fires, Receiver posts a
 * notification titled with the session's title.
 */
package com.brivivel.android.app.widget.controller;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Reminders of sessions: an alarm some minutes before the session starts, in the schedule's time
 * zone. The sessions with a reminder are kept in preferences; the alarm shows a notification.
 */
public class SessionReminderController {

    /**
     * Used both for the alarm offset and in the notification text, so the two agree.
     */
    public static final int MINUTES_BEFORE = 10;
    private static final String PREF_REMINDERS = "session_reminders";
    private static final String TITLE_EXTRA = "title";
    private static final String CHANNEL_ID = "session_reminders";

    private final Context mContext;
    private final SharedPreferences mPreferences;

    public SessionReminderController(Context context, SharedPreferences preferences) {
        mContext = context;
        mPreferences = preferences;
    }

    public boolean isReminderSet(Session session) {
        return mPreferences.getStringSet(PREF_REMINDERS, Collections.<String>emptySet()).contains(session.id);
    }

    /** Sets the session's reminder, or cancels it; returns whether it is set now. */
    public boolean toggleReminder(Session session) {
        // Copied because the set returned by getStringSet must not be modified in place.
        final Set<String> reminders = new HashSet<>(
                mPreferences.getStringSet(PREF_REMINDERS, Collections.<String>emptySet()));
        // add returns true only when the id was absent, and that decides whether this call sets or
        // cancels.
        final boolean set = reminders.add(session.id);
        final AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Both paths build the same request code and Receiver intent, so cancel matches the
        // PendingIntent that set registered. Extras are not part of that match, and
        // FLAG_UPDATE_CURRENT swaps in the current title.
        final PendingIntent alarm = PendingIntent.getBroadcast(mContext, session.id.hashCode(),
                new Intent(mContext, Receiver.class).putExtra(TITLE_EXTRA, session.title),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (set) {
            // The start time is read in the session's zone, then moved back 10 * 60000 ms: a 14:00
            // start alarms at 13:50 in that zone.
            alarmManager.set(AlarmManager.RTC_WAKEUP, session.startTime.atZone(session.zoneId).toInstant().toEpochMilli()
                    - MINUTES_BEFORE * 60000L, alarm);
        } else {
            reminders.remove(session.id);
            alarmManager.cancel(alarm);
        }
        // apply writes the new set asynchronously, but the in-memory preferences already hold it,
        // so isReminderSet sees the change at once.
        mPreferences.edit().putStringSet(PREF_REMINDERS, reminders).apply();
        return set;
    }

    /** Shows the reminder when its alarm goes off. */
    public static class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O on. The call runs on every alarm, so the
                // channel is there before the first notify.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.session_reminders), NotificationManager.IMPORTANCE_DEFAULT));
            }
            final String title = intent.getStringExtra(TITLE_EXTRA);
            // The title's hash is the notification id, so two sessions with the same title share
            // one notification, and the later one replaces the earlier.
            manager.notify(title.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_alarm_on)
                    .setContentTitle(title)
                    .setContentText(context.getString(R.string.session_starts_soon, MINUTES_BEFORE))
                    .setAutoCancel(true)
                    .build());
        }
    }
}
