/*
 * Reads and toggles bookmarks kept as briefcase entries. Sessions use ScheduleBriefcase entries
 * and the my-schedule check; every other item uses FollowBriefcase entries. toggle finds the
 * item's entry of the matching type, creates one if there is none or flips its hidden flag, and
 * saves it locally. getBookmarkUpdates recomputes the state on each briefcase emission.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import rx.Observable;

/**
 * Bookmarks items through the briefcase: a session's bookmark puts it on "my schedule", any other
 * item's is its FollowBriefcase. A removed bookmark stays, hidden, and shows again when the item
 * is bookmarked again.
 */
public class BookmarkController {

    private final BriefcaseHelper mBriefcaseHelper;
    private final String mBriefcaseEventId;

    public BookmarkController(BriefcaseHelper briefcaseHelper, String briefcaseEventId) {
        mBriefcaseHelper = briefcaseHelper;
        mBriefcaseEventId = briefcaseEventId;
    }

    public boolean isBookmarked(Bookmarkable item) {
        return item instanceof Session ? mBriefcaseHelper.isInMySchedule((Session) item) : mBriefcaseHelper.isBookmarked(item);
    }

    /** Emits whether the item is bookmarked now and each time that changes. */
    public Observable<Boolean> getBookmarkUpdates(Bookmarkable item) {
        return mBriefcaseHelper.getBriefcaseObservable()
                .map(briefcases -> isBookmarked(item))
                .distinctUntilChanged();
    }

    /** Bookmarks the item, or removes its bookmark; returns whether it is bookmarked now. */
    public boolean toggle(Bookmarkable item) {
        final Class<? extends FeatureItemBriefcase> type = item instanceof Session ? ScheduleBriefcase.class : FollowBriefcase.class;
        FeatureItemBriefcase bookmark = null;
        // If several entries match the id, the last one in the list is the one toggled.
        for (FeatureItemBriefcase briefcase : mBriefcaseHelper.getBriefcasesByType(type)) {
            if (item.getId().equals(briefcase.getItemId())) {
                bookmark = briefcase;
            }
        }
        if (bookmark == null) {
            bookmark = newBookmark(item);
        } else {
            // Flipping hidden keeps the same entry. The timestamp is refreshed in seconds since
            // the epoch.
            bookmark.hidden.status = !bookmark.hidden.status;
            bookmark.timestamp = System.currentTimeMillis() / 1000;
        }
        mBriefcaseHelper.saveLocal(bookmark);
        // The result is read from the saved entry's hidden flag, not worked out from the previous
        // state.
        return !bookmark.hidden.status;
    }

    /**
     * Builds an unsaved entry of the type that toggle searches, keyed by the item's id and tied to
     * the briefcase event id given at construction.
     */
    private FeatureItemBriefcase newBookmark(Bookmarkable item) {
        final FeatureItemBriefcase bookmark;
        if (item instanceof Session) {
            final ScheduleBriefcase mySchedule = new ScheduleBriefcase();
            mySchedule.attrs.session = item.getId();
            bookmark = mySchedule;
        } else {
            final FollowBriefcase follow = new FollowBriefcase();
            follow.attrs.targetId = item.getId();
            follow.attrs.type = item.getBookmarkType();
            bookmark = follow;
        }
        bookmark.event = mBriefcaseEventId;
        return bookmark;
    }
}
