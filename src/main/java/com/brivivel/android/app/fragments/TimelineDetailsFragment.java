/*
 * Shows one timeline entry, named by entryId, with its replies, and lets the user like it, reply
 * to it, or delete his own replies. Every action calls the social provider and, on success, calls
 * load, which fetches the whole entry again and redraws it through show. Any failure goes through
 * onError, which drops the spinner and tells the user. entryId must be set before the view is
 * created, since load runs from onViewCreated.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * An entry of the timeline with its replies: the user likes it or replies to it here, and takes
 * his own replies back.
 */
public class TimelineDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject ProfileReactiveDataset profileDataset;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.name) TextView mNameTextView;
    @BindView(R.id.time_text_view) TextView mTimeTextView;
    @BindView(R.id.post_text_view) TextView mTextView;
    @BindView(R.id.image_view) ImageView mImageView;
    @BindView(R.id.like_button) TextView mLikeButton;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.reply_edit_text) EditText mReplyEditText;

    /**
     * Used by every request here; nothing in this class sets it.
     */
    String entryId;
    private RepliesAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline_details;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline_replies);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the cached profile synchronously; without one, me is null and the adapter gets a
        // null id.
        final Profile me = profileDataset.getCached().toBlocking().firstOrDefault(null);
        // The adapter gets the user's id and a delete callback; deleting a reply reloads the entry
        // on success.
        mAdapter = new RepliesAdapter(getBaseActivity(), me == null ? null : me.id, reply -> addViewSubscription(
                socialProvider.timelineReplyDelete(entryId, reply.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deleted -> load(), this::onError)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The spinner stays up until show or onError switches to the content.
        load();
    }

    private void load() {
        // Fetches the entry and its replies together; show redraws everything from the result, so
        // no action needs local bookkeeping.
        addViewSubscription(socialProvider.timelineDetails(entryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, this::onError));
    }

    private void show(TimelineDetails details) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        mNameTextView.setText(details.entry.owner.getSafeName());
        // The time is shown relative to now, from the entry's creation time.
        mTimeTextView.setText(Utils.getRelativeTimeSpanString(details.entry.createdAt.getTime(), getActivity()));
        Utils.setValueOrHide(details.entry.text, mTextView);
        // Without a photo the image view is hidden and nothing is loaded; a failed image load is
        // only logged.
        mImageView.setVisibility(details.entry.photo == null ? View.GONE : View.VISIBLE);
        if (details.entry.photo != null) {
            addViewSubscription(Utils.loadTimelineImageObservable(getActivity(), Uri.parse(details.entry.photo.url), mImageView)
                    .subscribe(loaded -> { }, error -> Timber.e(error, "photo of %s", entryId)));
        }
        // The like count is formatted into the label that matches the liked state. Example: five
        // likes on an entry the user liked use timeline_liked with 5.
        mLikeButton.setText(getString(details.entry.liked ? R.string.timeline_liked : R.string.timeline_like, details.entry.likes));
        mAdapter.setReplies(details.replies);
    }

    private void onError(Throwable error) {
        // Content is shown even on failure, so the spinner never stays up; the message names the
        // entry id.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        Utils.userError(getActivity(), error, getString(R.string.timeline_not_updated), "timeline entry %s", entryId);
    }

    @OnClick(R.id.like_button)
    void onLikeClick() {
        // Nothing is toggled locally: the label changes only after the reload shows the server's
        // state.
        addViewSubscription(socialProvider.timelineLike(entryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> load(), this::onError));
    }

    /** Sends the reply; an empty one is not sent. */
    @OnClick(R.id.send_button)
    void onSendClick() {
        // Example: a reply of three spaces trims to empty, and nothing is sent.
        final String text = mReplyEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            addViewSubscription(socialProvider.timelineReply(entryId, text)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reply -> {
                        // The field is cleared only on success, so a failed send keeps the text
                        // for another try.
                        mReplyEditText.setText("");
                        load();
                    }, this::onError));
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
