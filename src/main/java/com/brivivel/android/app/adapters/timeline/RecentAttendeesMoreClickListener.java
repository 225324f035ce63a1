/*
 * Click listener for the control that shows more recent attendees; it holds only the holder and
 * forwards each click, with its view, to the static onMoreClick.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class RecentAttendeesMoreClickListener implements View.OnClickListener {

    private final RecentAttendeesViewHolder holder;

    private RecentAttendeesMoreClickListener(RecentAttendeesViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(RecentAttendeesViewHolder holder) {
        return new RecentAttendeesMoreClickListener(holder);
    }

    @Override
    public void onClick(View v) {
        RecentAttendeesViewHolder.onMoreClick(holder, v);
    }
}
