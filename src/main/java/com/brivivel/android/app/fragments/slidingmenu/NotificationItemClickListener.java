/*
 * List item click listener that forwards each tap to NotificationCenterFragment.onItemClick,
 * together with the fragment and NotificationsAdapter captured by create. The parent, view,
 * position and row id are passed along unchanged. Position and id therefore keep the meaning
 * AdapterView gives them, and the handler receives the adapter directly.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.adapters.NotificationsAdapter;

final class NotificationItemClickListener implements AdapterView.OnItemClickListener {

    private final NotificationCenterFragment fragment;
    private final NotificationsAdapter adapter;

    private NotificationItemClickListener(NotificationCenterFragment f,
                                          NotificationsAdapter a) {
        this.fragment = f;
        this.adapter = a;
    }

    public static AdapterView.OnItemClickListener create(NotificationCenterFragment f,
                                                         NotificationsAdapter a) {
        return new NotificationItemClickListener(f, a);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        NotificationCenterFragment.onItemClick(fragment, adapter, parent, view, position, id);
    }
}
