/*
 * Base of the social list adapters. It holds the list of timeline items that positions index into,
 * the services injected for the cards, a key-value store the cards share across binds, and a
 * stream through which a card asks for its items to be reloaded. Cards reach the screen through
 * the container, whose activity is also the adapter's context. requestUpdate pushes onto a subject
 * that the screen reads through getUpdatesRequests.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The cards of a social list: its items, what the cards keep between binds (the custom store),
 * and the updates that the cards ask of the screen.
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<TimelineViewHolder> {

    /** A card asks the screen to load its items again. */
    public static class UpdateRequest {

        public final String itemId;

        public UpdateRequest(String itemId) {
            this.itemId = itemId;
        }
    }

    /**
     * These fields are package-visible rather than private so the members injector can set them.
     * They are null until injection runs.
     */
    @Inject HubSettingsReactiveDataset mHubSettingsReactiveDataset;
    @Inject FlowUtils mFlowUtils;
    @Inject SocialProvider mSocialProvider;
    @Inject ProfileReactiveDataset mProfileDataset;
    @Inject ReactiveDataFacade mReactiveDataFacade;
    @Inject LocalTimelineManager mLocalTimelineManager;

    protected final AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> mAvatarHoldersHelper =
            new AvatarUtils.AvatarHoldersHelper<>();

    private final SocialAdapterContainer mContainer;
    /**
     * One map serves all cards of this adapter, so a key written while binding one card is seen by
     * every other card.
     */
    private final Map<String, Object> mCustomStore = new HashMap<>();
    /**
     * This is a publish subject: a request reaches only the subscribers present when it is sent,
     * and none is kept for later ones.
     */
    private final PublishSubject<UpdateRequest> mUpdatesRequests = PublishSubject.create();
    /**
     * Starts empty so getItemCount is 0 before the first swap.
     */
    private List<TimeLineItem> mItems = Collections.emptyList();

    public BaseSocialContentAdapter(SocialAdapterContainer container) {
        mContainer = container;
    }

    public Context getContext() {
        return mContainer.getBaseActivity();
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return mContainer;
    }

    public TimeLineItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The list is kept as given, not copied, and the whole list is redrawn.
     */
    public void swap(List<TimeLineItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /** The signed-in user's id, or null for nobody. */
    public String getMyAttendeeId() {
        // Blocks until the cached profile stream emits or completes; an empty stream gives null.
        final Profile profile = mProfileDataset.getCached().toBlocking().firstOrDefault(null);
        return profile == null ? null : profile.id;
    }

    /** What the cards keep between binds, by key. */
    public Map<String, Object> getCustomStore() {
        return mCustomStore;
    }

    public Observable<UpdateRequest> getUpdatesRequests() {
        return mUpdatesRequests.asObservable();
    }

    public void requestUpdate(UpdateRequest request) {
        mUpdatesRequests.onNext(request);
    }
}
