package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.AvatarUtils;

/**
 * A photo of the timeline.
 */
public class PhotoViewHolder extends TimelineViewHolder {

    public PhotoViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_card, parent, false));
    }
}
