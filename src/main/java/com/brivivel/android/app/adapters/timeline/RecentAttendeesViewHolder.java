/*
 * Shows when attendees lately joined and up to four of their avatars, and hides the slots beyond
 * the list. Each shown avatar opens its attendee's profile, and the more button opens the attendee
 * list. Avatars are bound through ButterKnife.apply with an action built from the attendees. Click
 * listeners are set after that, in a separate loop.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentItem;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * The attendees who joined lately: their avatars, each opening its profile, and the way to all
 * the attendees.
 */
public class RecentAttendeesViewHolder extends TimelineViewHolder {

    final TextView mTimeTextView;
    /**
     * Always four views, in the order of slots one to four.
     */
    final List<ImageView> mAvatars;

    public RecentAttendeesViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_recent, parent, false));
        mTimeTextView = (TextView) itemView.findViewById(R.id.time_text_view);
        mAvatars = Arrays.asList((ImageView) itemView.findViewById(R.id.recent_avatar_1), (ImageView) itemView.findViewById(R.id.recent_avatar_2),
                (ImageView) itemView.findViewById(R.id.recent_avatar_3), (ImageView) itemView.findViewById(R.id.recent_avatar_4));
        // Set once here, since it does not depend on the bound item.
        itemView.findViewById(R.id.recent_more_button).setOnClickListener(RecentAttendeesMoreClickListener.create(this));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        super.bindView(item, context);
        final RecentItem recent = (RecentItem) item;
        mTimeTextView.setText(Utils.getRelativeTimeSpanString(recent.getTimeStamp(), context));
        final List<Attendee> attendees = recent.getAttendees();
        // ButterKnife.apply runs the action on each of the four avatars with its index, 0 to 3.
        ButterKnife.apply(mAvatars, RecentAttendeesBindAction.create(attendees));
        // Stops at the shorter list. With two attendees, only slots 0 and 1 get a listener on this
        // bind.
        for (int index = 0; index < Math.min(attendees.size(), mAvatars.size()); index++) {
            mAvatars.get(index).setOnClickListener(RecentAttendeeClickListener.create(this, attendees.get(index)));
        }
    }

    /** The avatar of the attendee at the index; none past the last one. */
    static void onBindAvatar(List<Attendee> attendees, ImageView view, int index) {
        // A slot past the last attendee is set to GONE and loads nothing. With three attendees,
        // only index 3 is hidden.
        view.setVisibility(index < attendees.size() ? View.VISIBLE : View.GONE);
        if (index < attendees.size()) {
            // 48 dp in pixels, used both for the default drawable and for the loaded avatar.
            final int size = Utils.dipToPixels(view.getContext(), 48);
            final Attendee attendee = attendees.get(index);
            AvatarUtils.loadAvatarOrDefault(view.getContext(), attendee.getIconUrl(), view,
                    new AvatarUtils.AvatarHoldersHelper<ImageView>().getAvatarDrawable(view.getContext(), view, view, attendee.badge, size), size);
        }
    }

    /**
     * Replaces the screen's content with the attendee's profile, through the activity of the
     * adapter's container.
     */
    static void onAttendeeClick(RecentAttendeesViewHolder holder, Attendee attendee, View view) {
        holder.getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build());
    }

    static void onMoreClick(RecentAttendeesViewHolder holder, View view) {
        holder.getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(new AttendeeFilteredListFragment());
    }
}
