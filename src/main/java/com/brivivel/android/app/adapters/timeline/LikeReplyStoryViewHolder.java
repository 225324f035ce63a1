/*
 * Card that shows up to three attendees who liked or replied to an entry, with the entry attached
 * below. bindView lays out one avatar per attendee and subscribes each to that attendee's updates.
 * Every update, the first being the attendee from the story itself, goes through onAttendeeLoaded,
 * which redraws that avatar and rebuilds the joined names line. The attached part is a photo
 * holder when the entry has a photo and a post holder otherwise, and a tap on the card opens the
 * entry's details.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimelineDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.ContentTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The story of who liked or replied to an entry lately: their avatars and names, over the entry
 * itself. In a screen that shows profiles, an avatar opens its attendee's.
 */
public class LikeReplyStoryViewHolder extends TimeLineHeaderViewHolder {

    final TextView mStoryTextView;
    final ImageView[] mAvatars;
    final ViewGroup mAttachedLayout;
    private final AttendeeProfileHost mAttendeeProfileHost;
    /**
     * Names by avatar position, rebuilt on every bind. onAttendeeLoaded replaces one entry and
     * joins them all into the story text.
     */
    private final List<String> mNames = new ArrayList<>();
    /**
     * Read by onAttendeeLoaded to choose between the liked-by and replied-by strings.
     */
    private TimeLineItem.EntryType mType;

    public LikeReplyStoryViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper,
                                    AttendeeProfileHost attendeeProfileHost, ViewGroup parent) {
        super(adapter, avatarHelper, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_story, parent, false));
        mAttendeeProfileHost = attendeeProfileHost;
        mStoryTextView = (TextView) itemView.findViewById(R.id.story_text_view);
        mAttachedLayout = (ViewGroup) itemView.findViewById(R.id.attached_layout);
        mAvatars = new ImageView[]{(ImageView) itemView.findViewById(R.id.story_avatar_1),
                (ImageView) itemView.findViewById(R.id.story_avatar_2), (ImageView) itemView.findViewById(R.id.story_avatar_3)};
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        final ContentTimeLineItem story = (ContentTimeLineItem) item;
        bindView(story.entry, context);
        mType = story.getTimeLineType();
        // Cleared before the loop so names from a recycled card's previous story do not stay. The
        // loop then adds them in position order, so each index equals its avatar position.
        mNames.clear();
        for (int position = 0; position < mAvatars.length; position++) {
            // Avatars past the number of attendees are hidden. For two attendees, positions 0 and
            // 1 show, position 2 is gone, and mNames holds two names.
            mAvatars[position].setVisibility(position < story.attendees.size() ? View.VISIBLE : View.GONE);
            if (position < story.attendees.size()) {
                mNames.add(story.attendees.get(position).getSafeName());
                // startWith draws the story's own attendee before any update arrives. observeOn
                // moves every item to the main thread, where onAttendeeLoaded changes views.
                addSubscription(getBaseSocialContentAdapter().mReactiveDataFacade.getAttendeeUpdates(story.attendees.get(position).id)
                        .onErrorReturn(NullOnErrorFunc.getInstance())
                        .filter(RxUtils.notNull)
                        .startWith(story.attendees.get(position))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LikeReplyBinder.create(this, position)));
            }
        }
        // The attached part is inflated fresh on every bind into this layout, so the previous
        // story's views are removed first.
        mAttachedLayout.removeAllViews();
        if (story.entry.photo != null) {
            new AttachedPhotoViewHolder(this, LayoutInflater.from(context).inflate(R.layout.include_timeline_photo, mAttachedLayout, true))
                    .bind(story.entry, context);
        } else {
            new AttachedPostViewHolder(LayoutInflater.from(context).inflate(R.layout.include_timeline_post, mAttachedLayout, true))
                    .bind(story.entry);
        }
        itemView.setOnClickListener(view -> getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(new TimelineDetailsFragmentBuilder(story.entry.id).build()));
    }

    /** The attendee at the position of the story, as he is now: his avatar and name. */
    static void onAttendeeLoaded(LikeReplyStoryViewHolder holder, int position, Attendee attendee) {
        final Context context = holder.itemView.getContext();
        final BitmapDrawable placeholder = holder.avatarHelper.getAvatarDrawable(context, holder, holder.mAvatars[position],
                attendee.badge, holder.avatarSize);
        AvatarUtils.loadAvatarOrDefault(context, attendee.getIconUrl(), holder.mAvatars[position], placeholder, holder.avatarSize);
        // Without a profile host the avatars get no tap listener here.
        if (holder.mAttendeeProfileHost != null) {
            holder.mAvatars[position].setOnClickListener(view -> holder.getBaseSocialContentAdapter().getSocialAdapterContainer()
                    .getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build()));
        }
        // The names were added in position order during bind, so set at this position replaces
        // just one name. With names [A, B] and an update to B2 at position 1, the text becomes "A,
        // B2".
        holder.mNames.set(position, attendee.getSafeName());
        holder.mStoryTextView.setText(context.getString(holder.mType == TimeLineItem.EntryType.LIKE_STORY
                ? R.string.timeline_liked_by : R.string.timeline_replied_by, TextUtils.join(", ", holder.mNames)));
    }
}
