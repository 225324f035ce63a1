package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.utils.AvatarUtils;

/**
 * Who liked or replied to an entry of the timeline.
 */
public class LikeReplyStoryViewHolder extends TimelineViewHolder {

    public LikeReplyStoryViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper, AttendeeProfileHost attendeeProfileHost, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_card, parent, false));
    }
}
