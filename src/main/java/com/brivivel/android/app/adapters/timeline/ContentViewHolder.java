/*
 * Base card for a timeline entry that has content. The constructor nests the subclass's content
 * layout inside the shared content card, and bindEntry wires the header, the like and reply
 * counts, and the taps. Subclasses call bindEntry from their own bindView and then fill the
 * content view. A like goes to the social provider, and its answer is written back into the entry
 * before the counts are redrawn, so the entry object carries the new state.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.TimelineDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.utils.AvatarUtils;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The card of an attendee's entry: who posted it and when, its content, and its likes and replies.
 * A tap on the content opens the entry with its replies; a tap on the poster, his profile.
 */
public abstract class ContentViewHolder extends TimeLineHeaderViewHolder {

    final View mContentView;
    final TextView mLikeButton;
    final TextView mReplyButton;

    protected ContentViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper,
                                ViewGroup parent, int contentLayout) {
        super(adapter, avatarHelper, inflateCard(parent, contentLayout));
        mContentView = itemView.findViewById(R.id.content_layout);
        mLikeButton = (TextView) itemView.findViewById(R.id.like_button);
        mReplyButton = (TextView) itemView.findViewById(R.id.reply_button);
    }

    /**
     * Static because it runs inside the super call, before any field exists. The content layout is
     * attached into the card's content_layout container, so mContentView ends up holding it.
     */
    private static View inflateCard(ViewGroup parent, int contentLayout) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ViewGroup card = (ViewGroup) inflater.inflate(R.layout.adapter_item_timeline_content, parent, false);
        inflater.inflate(contentLayout, (ViewGroup) card.findViewById(R.id.content_layout), true);
        return card;
    }

    /** Binds the card of the entry. */
    protected void bindEntry(TimeLineEntry entry, Context context) {
        bindView(entry, context);
        badgeLayout.setOnClickListener(view -> getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(new AttendeeProfileFragmentBuilder(entry.owner.id).build()));
        showCounts(entry, context);
        // Each tap on the content, through the deferred click stream, becomes the entry and opens
        // its details. The subscription is added to the card like the others.
        addSubscription(Observable.defer(ContentViewFunc.create(this))
                .flatMap(click -> Observable.defer(ContentEntryCallable.create(entry)))
                .subscribe(opened -> openDetails((AbstractTimeLineContentEntry) opened)));
        mReplyButton.setOnClickListener(view -> openDetails(entry));
        mLikeButton.setOnClickListener(view -> addSubscription(getBaseSocialContentAdapter().mSocialProvider
                .timelineLike(entry.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    // The server's counts replace the local ones, then showCounts redraws both
                    // buttons on the main thread.
                    entry.likes = liked.likes;
                    entry.liked = liked.liked;
                    showCounts(entry, context);
                }, error -> Timber.e(error, "like of %s", entry.id))));
    }

    private void showCounts(AbstractTimeLineContentEntry entry, Context context) {
        // For example, liked true with 5 likes picks timeline_liked formatted with 5. Replies come
        // from the entry as bound, since a like does not change them.
        mLikeButton.setText(context.getString(entry.liked ? R.string.timeline_liked : R.string.timeline_like, entry.likes));
        mReplyButton.setText(context.getString(R.string.timeline_reply, entry.replies));
    }

    private void openDetails(AbstractTimeLineContentEntry entry) {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                .switchContent(new TimelineDetailsFragmentBuilder(entry.id).build());
    }

    /** The taps on the card's content. */
    static Observable<Void> getContent(ContentViewHolder holder) {
        // RxView.clicks emits one item per click and takes the view's click listener while
        // subscribed.
        return RxView.clicks(holder.mContentView);
    }

    /** The entry that a tap on its content opens. */
    static Observable<AbstractTimeLineContentEntry> createEntrySource(AbstractTimeLineContentEntry entry) {
        return Observable.just(entry);
    }
}
