/*
 * Builds the notification center's rows from two inputs given together. setItems maps each event
 * id to its card's name and keeps a sorted copy of the notifications, and getView looks each row's
 * event name up in that map. The app's name, set separately, names notifications whose event is
 * not in the map. Rows are reused when the list offers one.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of the notification center, newest first: the event that an announcement is of (the
 * app's name for one of the app itself), when it came and its text.
 */
public class NotificationsAdapter extends BaseAdapter {

    private final Context mContext;
    private final Map<String, String> mEventNames = new HashMap<>();
    private List<Notification> mNotifications = new ArrayList<>();
    private String mAppName;

    public NotificationsAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<EventCardTuple> events, List<Notification> notifications) {
        // Cleared first so names from an earlier call don't linger; if two tuples share an event
        // id, the later one's name wins.
        mEventNames.clear();
        for (EventCardTuple event : events) {
            mEventNames.put(event.event, event.card.name);
        }
        mNotifications = new ArrayList<>(notifications);
        // Comparing rhs to lhs reverses the natural order. Example: notifications at 10:00 and
        // 11:00 come out with 11:00 first.
        Collections.sort(mNotifications, (lhs, rhs) -> rhs.getTimeStamp().compareTo(lhs.getTimeStamp()));
        notifyDataSetChanged();
    }

    public void setAppName(String appName) {
        mAppName = appName;
        // Redraws so rows already named by the app name pick up the new one.
        notifyDataSetChanged();
    }

    /** The name of the event that the notification is of. */
    public String getEventName(Notification notification) {
        // Uses containsKey rather than a null check on get, so an event whose card name is null
        // shows null, not the app name. Until setAppName is called, unknown events get null too.
        return mEventNames.containsKey(notification.getEvent()) ? mEventNames.get(notification.getEvent()) : mAppName;
    }

    @Override
    public int getCount() {
        return mNotifications.size();
    }

    @Override
    public Notification getItem(int position) {
        return mNotifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View row = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.adapter_item_notification, parent, false);
        // The row gets the event name, the time formatted with date and time for the device's
        // locale, and the announcement's text. Every notification must be an Announcement, or the
        // cast throws ClassCastException.
        final Notification notification = getItem(position);
        ((TextView) row.findViewById(R.id.event_text_view)).setText(getEventName(notification));
        ((TextView) row.findViewById(R.id.date_text_view)).setText(DateUtils.formatDateTime(mContext,
                notification.getTimeStamp().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        ((TextView) row.findViewById(R.id.text_text_view)).setText(((Announcement) notification).entry.text);
        return row;
    }
}
