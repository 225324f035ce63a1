package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;

/**
 * The attendees who joined lately.
 */
public class RecentAttendeesViewHolder extends TimelineViewHolder {

    public RecentAttendeesViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_card, parent, false));
    }
}
