/*
 * Tracks photos being uploaded so that the timeline can show them before the server has them.
 * postPhoto builds a local item, registers a progress subject for it and republishes the item
 * list. If the upload succeeds, the item and its progress are removed; if it fails, the item is
 * marked failed and stays listed. The item list, the progress map and the list subject are shared
 * state, changed only inside synchronized methods, and every change publishes a fresh copy of the
 * list.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.ContentTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * The photos that the user posts, on the timeline from the moment he posts them: each one shows
 * how far it is on its way to the server, and stays, marked, when the server does not take it.
 */
@AppStageScope
public class LocalTimelineManager {

    private final SocialProvider mSocialProvider;
    /**
     * Newest first; this list is changed in place but never handed out.
     */
    private final List<TimeLineItem> mItems = new ArrayList<>();
    /**
     * Starts with an empty list, so a new subscriber gets a value at once.
     */
    private final BehaviorSubject<List<TimeLineItem>> mItemsSubject = BehaviorSubject.create(new ArrayList<>());
    /**
     * Progress subjects by local item id; an entry is added in postPhoto and removed only on
     * success.
     */
    private final Map<String, BehaviorSubject<Integer>> mProgress = new HashMap<>();

    public LocalTimelineManager(SocialProvider socialProvider) {
        mSocialProvider = socialProvider;
    }

    /** The user's photos on their way, newest first, each time that changes. */
    public Observable<List<TimeLineItem>> getLocalItems() {
        return mItemsSubject.asObservable();
    }

    /** How far the entry's photo is on its way, in percent; nothing for an entry of the server. */
    public synchronized Observable<Integer> getUploadProgress(String entryId) {
        final BehaviorSubject<Integer> progress = mProgress.get(entryId);
        // An id with no subject here, such as a server entry's, gets an empty stream that
        // completes at once.
        return progress == null ? Observable.empty() : progress.asObservable();
    }

    /**
     * Shows the photo in the file as the user's entry and sends it; emits the server's entry. A
     * photo that the server took leaves the local ones, since the timeline has it then.
     */
    public synchronized Observable<TimeLineEntry> postPhoto(File file, Attendee owner) {
        final ContentTimeLineItem item = new ContentTimeLineItem();
        item.type = "photo";
        // The random UUID keeps local ids apart from each other. The entry reuses the same id so
        // that getUploadProgress can find it from the entry.
        item.id = "local-" + UUID.randomUUID();
        item.entry = new TimeLineEntry();
        item.entry.id = item.id;
        item.entry.createdAt = new Date();
        item.entry.owner = owner;
        item.entry.photo = new TimeLinePhoto();
        // A file URI lets the image load from disk while the upload runs.
        item.entry.photo.url = file.toURI().toString();
        item.entry.photo.local = true;
        // Starts at 0; the only other value it ever gets is 100, on success.
        final BehaviorSubject<Integer> progress = BehaviorSubject.create(0);
        mProgress.put(item.id, progress);
        mItems.add(0, item);
        // Publishes a copy, so subscribers never see later changes to mItems.
        mItemsSubject.onNext(new ArrayList<>(mItems));
        // The item shows at once, but reading, encoding and sending the file wait until the
        // returned stream is subscribed, and then run on the io scheduler.
        return Observable.fromCallable(() -> Utils.base64Of(file))
                .subscribeOn(Schedulers.io())
                .flatMap(mSocialProvider::timelinePhoto)
                .doOnNext(entry -> {
                    // 100 is pushed before remove drops the subject from the map, so current
                    // progress subscribers still get it.
                    progress.onNext(100);
                    remove(item);
                })
                .doOnError(error -> failed(item));
    }

    /**
     * Removes the object that postPhoto added, forgets its progress and publishes the shorter
     * list.
     */
    private synchronized void remove(ContentTimeLineItem item) {
        mItems.remove(item);
        mProgress.remove(item.id);
        mItemsSubject.onNext(new ArrayList<>(mItems));
    }

    private synchronized void failed(ContentTimeLineItem item) {
        // The flag is set on the item already in the list, and a new copy of the list is published
        // so subscribers redraw it.
        item.entry.photo.failed = true;
        mItemsSubject.onNext(new ArrayList<>(mItems));
    }
}
