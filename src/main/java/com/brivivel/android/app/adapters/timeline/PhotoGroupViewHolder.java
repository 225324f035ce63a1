package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.AvatarUtils;

/**
 * A group of photos of the timeline.
 */
public class PhotoGroupViewHolder extends TimelineViewHolder {

    public PhotoGroupViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_card, parent, false));
    }
}
