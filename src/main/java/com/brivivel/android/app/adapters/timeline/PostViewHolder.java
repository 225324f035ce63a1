package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.AvatarUtils;

/**
 * A post of the timeline.
 */
public class PostViewHolder extends TimelineViewHolder {

    public PostViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_card, parent, false));
    }
}
