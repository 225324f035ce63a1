/*
 * Backs the timeline list. swap keeps the full item list, filters out hidden items with
 * TimeLineAgregator.filterHidden, restores poll vote times from the custom store and hands the
 * rest to the base adapter. getItemViewType encodes each item's EntryType as its ordinal, and
 * onCreateViewHolder turns that back into the matching holder. Item ids are mapped from strings to
 * longs for stable ids. Each position bound for the first time slides up into place, and detaching
 * or recycling a view resets its offset. Hub settings updates are subscribed in the constructor,
 * and applyHubSettings copies the two profile visibility flags that header holders read.
 */
package com.brivivel.android.app.adapters.timeline;

import android.animation.ObjectAnimator;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class TimeLineAdapter extends BaseSocialContentAdapter {

    protected final SocialAdapterContainer container;
    /**
     * One instance per adapter, so every getItemId call goes through the same string-to-long
     * mapping.
     */
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();
    /**
     * Highest position bound so far. Starting at -1 means position 0 counts as new and animates on
     * its first bind.
     */
    private int lastPosition = -1;
    /**
     * Start offset, in pixels, of the slide-in animation; the constructor sets it from 100dp.
     */
    private int animationDistance;
    /**
     * Unfiltered list from the last swap. getFirstId and getLastId scan this list, so hidden items
     * still count there. It starts empty, so both return null before the first swap.
     */
    private List<TimeLineItem> allItems = Collections.emptyList();
    /**This should reflect correct setting of the {@link HubSettings#hideProfileCompany}*/
    boolean hideProfileCompany;
    /**This should reflect correct setting of the {@link HubSettings#hideProfilePosition}*/
    boolean hideProfilePosition;
    /**
     * Null unless the container implements AttendeeProfileHost; like and reply holders receive it
     * either way.
     */
    private AttendeeProfileHost attendeeProfileHost;


    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        container.getBaseActivity().getAppStageComponent().inject(this);
        this.container = container;
        if (this.container instanceof AttendeeProfileHost) {
            attendeeProfileHost = (AttendeeProfileHost) this.container;
        }
        LayoutInflater.from(getContext());
        // Lets RecyclerView match views to items across swaps; getItemId supplies the ids.
        setHasStableIds(true);
        animationDistance = Utils.dipToPixels(container.getBaseActivity(), 100);
        mHubSettingsReactiveDataset.getUpdates()
                .subscribe(TimelineSettingsAction.create(this));
    }

    /** Copies the profile visibility settings of the hub to the adapter. */
    static void applyHubSettings(TimeLineAdapter adapter, HubSettings settings) {
        // Only the fields change and nothing is notified, so views already bound keep their old
        // visibility until they are bound again.
        adapter.hideProfileCompany = settings.hideProfileCompany;
        adapter.hideProfilePosition = settings.hideProfilePosition;
    }

    @Override
    public long getItemId(int position) {
        // Looks up the item in the filtered list the base adapter holds, not in allItems.
        String s = getItem(position).getId();
        return mIdGenerator.getId(s);
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal returned by getItemViewType, so indexing values() recovers the
        // same EntryType.
        TimeLineItem.EntryType type = TimeLineItem.EntryType.values()[viewType];
        TimelineViewHolder vh = null;
        switch (type) {
            case PHOTO:
                vh = new PhotoViewHolder(this, mAvatarHoldersHelper, parent);
                break;
            case PHOTO_GROUP:
                vh = new PhotoGroupViewHolder(this, mAvatarHoldersHelper, parent);
                break;
            case POST:
                vh = new PostViewHolder(this, mAvatarHoldersHelper, parent);
                break;
            case LIKE_STORY:
            // Likes and replies share one holder class.
            case REPLY_STORY:
                // attendeeProfileHost may be null here when the container is not a profile host.
                vh = new LikeReplyStoryViewHolder(this, mAvatarHoldersHelper, attendeeProfileHost, parent);
                break;
            case QUICK_POLL_QUESTION:
                vh = new PollQuestionTimeLineViewHolder(this, parent);
                break;
            case QUICK_POLL_THANKS:
                vh = new PollThanksTimeLineViewHolder(this, parent);
                break;
            case QUICK_POLL_RESULT:
                vh = new PollResultsTimeLineViewHolder(this, parent);
                break;
            case RECENT_ATTENDEES:
                vh = new RecentAttendeesViewHolder(this, parent);
                break;
            case LOGIN:
                vh = new TimelineLoginViewHolder(this, parent);
                break;
            // All three ad types share AdsViewHolder, which receives the type to choose its
            // layout.
            case SPONSOR_ADS_SIMPLE:
            case SPONSOR_ADS_SESSION:
            case SPONSOR_ADS_GALLERY:
                vh = new AdsViewHolder(this, mAvatarHoldersHelper, parent, type);
                break;
            // Any type without a case leaves vh null and only logs it, so each new EntryType shown
            // in the timeline needs a case here.
            default:
                Timber.e("returning null for %s, be ready to crash", type);
                break;
        }
        return vh;
    }

    /**@return true if the profile company should be hidden*/
    public boolean getHideProfileCompany() {
        return hideProfileCompany;
    }

    /**@return true if the profile position should be hidden*/
    public boolean getHideProfilePosition() {
        return hideProfilePosition;
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        holder.bindView(getItem(position), getContext());
        // If the current position is larger than any previous positions, then
        // this is a new view, so do the animation.
        if (position > lastPosition) {
            lastPosition = position;
            // Slides the row up from animationDistance to 0. For example, after positions 0 to 5
            // are bound, binding 3 again does not animate, while binding 6 animates and sets
            // lastPosition to 6. swap never resets lastPosition, so after a new list only
            // positions past the old maximum animate.
            ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_Y, animationDistance, 0).start();
        }
    }

    @Override
    public int getItemViewType(int position) {
        TimeLineItem item = getItem(position);
        TimeLineItem.EntryType entryType = item.getTimeLineType();
        // onCreateViewHolder indexes EntryType.values() with this ordinal, so both methods must
        // use the same enum.
        return entryType.ordinal();
    }

    @Override
    public void onViewDetachedFromWindow(TimelineViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A row detached while it is still sliding would otherwise come back partly offset.
        resetAnimation(holder);
    }

    @Override
    public void onViewRecycled(TimelineViewHolder holder) {
        super.onViewRecycled(holder);
        // The holder releases its own state before its view's offset is cleared.
        holder.onRecycled();
        resetAnimation(holder);
    }

    private void resetAnimation(TimelineViewHolder holder) {
        // Cancels any running ViewCompat animation and puts the view back at translation 0, so a
        // reused view never starts offset.
        ViewCompat.animate(holder.itemView).cancel();
        ViewCompat.setTranslationY(holder.itemView, 0.0F);
    }

    /**
     * Keeps all the new items and passes to the base adapter only the ones
     * that remain after {@link TimeLineAgregator#filterHidden}, with the vote
     * time of polls restored from the custom store.
     *
     * @param newItems the new items to show in the Timeline
     */
    @Override
    public void swap(List<TimeLineItem> newItems) {
        allItems = newItems;
        // Filtering depends on the current attendee's id and on the custom store; items it removes
        // stay only in allItems.
        List<TimeLineItem> filteredItems = TimeLineAgregator.filterHidden(allItems, getMyAttendeeId(), getCustomStore());
        for(TimeLineItem i : filteredItems) {
            // Only items that will be shown are patched before the base adapter sees them.
            fixVoteTimeIfPoll(i);
        }
        super.swap(filteredItems);
    }

    private void fixVoteTimeIfPoll(TimeLineItem item) {
        if(item instanceof QuickPollTimeLineItem) {
            QuickPollTimeLineItem poll = (QuickPollTimeLineItem) item;
            // The key is the prefix plus the poll entry id; for example, id 42 reads
            // "showCongratsFor:42". A stored value that is not a Long makes the cast throw.
            final Long pollRefreshTime = (Long) getCustomStore().get("showCongratsFor:" + poll.entry.id);
            if(pollRefreshTime != null) {
                // Changes the shared entry object in place, so the same item in allItems sees the
                // new vote time too.
                poll.entry.votedAt = pollRefreshTime;
            }
        }
    }



    /**
     * Walks allItems from the end and returns the id of the last AbstractTimeLineContentItem,
     * skipping other item kinds; for example, a list ending in post B then a login row gives B's
     * id. Returns null when the list is empty or holds no content items.
     */
    public String getLastId() {
        String lastItemId = null;
        for (int i = allItems.size() - 1; i >= 0; i--) {
            TimeLineItem item = allItems.get(i);
            if (item instanceof AbstractTimeLineContentItem) {
                lastItemId = ((AbstractTimeLineContentItem) item).id;
                break;
            }
        }
        return lastItemId;
    }

    /**
     * Mirror of getLastId: walks allItems from the start and returns the first content item's id,
     * or null when there is none.
     */
    public String getFirstId() {
        String firstItemId = null;
        for (int i = 0; i < allItems.size(); i++) {
            TimeLineItem item = allItems.get(i);
            if (item instanceof AbstractTimeLineContentItem) {
                firstItemId = ((AbstractTimeLineContentItem) item).id;
                break;
            }
        }
        return firstItemId;
    }
}
