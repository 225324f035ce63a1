/*
 * Keeps a list of briefcase entries of several subtypes as one JSON array in SharedPreferences,
 * with a cached copy in inMemoryCopy that the small Rx helper classes of this package also read
 * and replace. Local edits go through saveLocal, which persists first and then saves to the server
 * in the background. sync fetches server entries starting from the highest local revision, merges
 * them with the stored list by id and timestamp, persists the result and publishes entries that
 * still lack a revision. The synchronized methods and the helper classes lock this object when
 * they swap or persist the cached list.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@AppStageScope
public class BriefcaseHelper {

    /**
     * One preference key holds the whole list, and getBriefcaseObservable watches this same key.
     */
    private static final String PREF_LOCAL_BRIEFCASE_KEY = "local_briefcases";
    private final SharedPreferences mSharedPreferences;
    private final ObjectMapper mMapper;
    /**
     * Package-private so BriefcaseSaveFunc, SaveAndPushFunc and SyncFromRevFunc can call the
     * server directly.
     */
    final SocialProvider mSocialProvider;
    /**
     * Null until the first load. Each loadFromStorage call replaces it with a fresh list, and
     * SaveAndPushFunc and StoreListAction assign it directly while holding this helper's lock.
     */
    List<Briefcase> inMemoryCopy;


    public BriefcaseHelper(@ForApplication SharedPreferences sharedPreferences,
                           ObjectMapper mapper,
                           SocialProvider socialProvider) {
        mSharedPreferences = sharedPreferences;
        mMapper = mapper;
        mSocialProvider = socialProvider;
    }

    /**
     * Replaces any entry with the same id. Saving an id twice therefore leaves one entry, moved to
     * the end of the list.
     */
    public synchronized void saveLocal(final Briefcase briefcase) {
        // Reloads first so the edit applies to what is stored now rather than to a possibly stale
        // cache.
        loadFromStorage();
        int removeIndex = -1;
        for (int i = 0; i < inMemoryCopy.size(); i++) {
            final Briefcase current = inMemoryCopy.get(i);
            if (current.id.equals(briefcase.id)) {
                removeIndex = i;
                break;
            }
        }

        if (removeIndex != -1) {
            inMemoryCopy.remove(removeIndex);
        }
        inMemoryCopy.add(briefcase);

        // Persists before the server call, so the change stays local even if the save never
        // succeeds. That call times out at 10 seconds per attempt and is retried twice, three
        // attempts in all, and its errors are discarded.
        saveToStorage();

        // When the server answers, BriefcaseRevUpdater stores the returned revision on this object
        // and on its stored copy, and persists again.
        mSocialProvider.briefcaseSave(briefcase)
                .timeout(10L, TimeUnit.SECONDS)
                .retry(2L)
                .subscribe(BriefcaseRevUpdater.of(this, briefcase), IgnoreErrorAction.getInstance());
    }


    /**
     * Hands RxUtils.loadAllfromLastRev the starting revision, SyncFromRevFunc to fetch items from
     * a revision, and RevisionExtractor to read each item's revision.
     */
    private Observable<Briefcase> syncAllBriefcases(String lastRev) {
        return RxUtils
                .loadAllfromLastRev(lastRev,
                        SyncFromRevFunc.of(this),
                        RevisionExtractor.getInstance());
    }


    /**
     * Emits the merged list. Failures while pushing unpublished entries are logged and replaced by
     * the list in SaveAndPushFunc. Fetch failures reach the subscriber, and a storage parse
     * failure is thrown from this call itself.
     */
    public Observable<List<Briefcase>> sync() {
        final List<Briefcase> dbBriefcases = loadFromStorage();

        final String lastRev;
        if (dbBriefcases == null
                || (dbBriefcases.size() == 0)) {
            lastRev = null;
        } else {
            // Example: revs "3", null and "12" give "3", because string order puts "3" after "12"
            // and null sorts first.
            final Briefcase last = Collections.max(dbBriefcases, RevComparator.getInstance());
            lastRev = last.rev;
        }
        // The server list is the from side of merge, so on equal timestamps the server entry is
        // kept.
        return syncAllBriefcases(lastRev)
                .toList()
                .map(MergeWithListFunc.of(dbBriefcases))
                .flatMap(SaveAndPushFunc.of(this));
    }


    /**
     * defer makes the first load run when a subscriber arrives, on the io scheduler. The second
     * source reloads on every change of the key. Merged emissions may arrive in either order, and
     * null lists become empty ones.
     */
    public Observable<List<Briefcase>> getBriefcaseObservable() {
        final Observable<List<Briefcase>> synced = Observable.defer(LoadStorageCall.of(this))
                .subscribeOn(Schedulers.io());
        final Observable<List<Briefcase>> local = RxUtils
                .getSharedPrefUpdateObservable(mSharedPreferences, PREF_LOCAL_BRIEFCASE_KEY)
                .observeOn(Schedulers.io())
                .map(LoadStorageFunc.of(this));
        return Observable.merge(synced, local)
                .map(RxUtils.emptyIfNull());
    }

    /**
     * A missing key reads as "[]", giving an empty list, and any parse failure is rethrown
     * unchecked. Each call replaces the cached list, so a list returned earlier is no longer the
     * one later saves write.
     */
    public synchronized List<Briefcase> loadFromStorage() {
        try {
            inMemoryCopy = mMapper.readValue(mSharedPreferences
                    .getString(PREF_LOCAL_BRIEFCASE_KEY, "[]"),

                    mMapper.getTypeFactory().constructCollectionType(ArrayList.class, Briefcase.class));

            Utils.filterNotNull(inMemoryCopy);

            return inMemoryCopy;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads only when nothing is cached. It returns the cached list itself, so callers share the
     * list that saveToStorage will write.
     */
    public synchronized List<Briefcase> getBriefcases() {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }
        return inMemoryCopy;
    }

    /**
     * The unchecked cast cannot fail because isInstance has already matched the element. The
     * result is a new list in stored order.
     */
    public synchronized <T extends Briefcase> List<T> getBriefcasesByType(Class<T> cls) {
        final List<T> result = new ArrayList<>();
        for (Briefcase b : getBriefcases()) {
            if (cls.isInstance(b)) {
                result.add((T) b);
            }
        }
        return result;
    }


    /**
     * The action runs while this helper's lock is held. It may call back into the helper on the
     * same thread, but other threads wait until the loop ends.
     */
    public synchronized <T extends Briefcase> void forEach(Class<T> cls, Action1<T> action) {
        for (Briefcase b : getBriefcases()) {
            if (cls.isInstance(b)) {
                action.call((T) b);
            }
        }
    }

    /**
     * Package-private so the helper classes can persist after swapping the list. apply() updates
     * the preference in memory at once and writes to disk in the background. A serialization
     * failure is logged and rethrown.
     */
    final synchronized void saveToStorage() {
        try {
            final String forSave = mMapper.writeValueAsString(inMemoryCopy);
            mSharedPreferences
                    .edit()
                    .putString(PREF_LOCAL_BRIEFCASE_KEY, forSave)
                    .apply();
        } catch (JsonProcessingException e) {
            Timber.e(e, "problem saving local briefcases");
            throw new RuntimeException(e);
        }
    }

    /**
     * True only for a FollowBriefcase whose targetId equals the item's id and that is not hidden,
     * so a hidden follow entry counts as not bookmarked. Once the cache is loaded, it is used
     * without reloading.
     */
    public synchronized boolean isBookmarked(Bookmarkable bookmarkable) {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }

        boolean result = false;
        for (Briefcase briefcase : inMemoryCopy) {
            if (!(briefcase instanceof FollowBriefcase)) continue;
            final FollowBriefcase followBriefcase = (FollowBriefcase) briefcase;
            if (bookmarkable.getId().equals(followBriefcase.attrs.targetId) &&
                    !briefcase.hidden.status) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Not synchronized itself, because saveLocal takes the lock.
     */
    public void clearNotification(Notification notification) {
        saveLocal(new NotificationClearBriefcase(notification.getEvent(), notification.getId()));
    }

    /**
     * Follows the same rule as isBookmarked, matching a ScheduleBriefcase's session against the
     * session's id.
     */
    public synchronized boolean isInMySchedule(Session session) {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }

        boolean result = false;
        for (Briefcase briefcase : inMemoryCopy) {
            if (!(briefcase instanceof ScheduleBriefcase)) continue;
            final ScheduleBriefcase scheduleBriefcase = (ScheduleBriefcase) briefcase;
            if (session.getId().equals(scheduleBriefcase.attrs.session) &&
                    !briefcase.hidden.status) {
                result = true;
                break;
            }
        }
        return result;
    }

    // Combines both lists by id; on equal ids the entry with the newer timestamp wins.
    static List<Briefcase> merge(List<Briefcase> from, List<Briefcase> onto) {
        final List<Briefcase> result = new ArrayList<>();
        // Copies onto so matched entries can be removed without touching the caller's list.
        // Entries left unmatched are appended after all from entries.
        final List<Briefcase> ontoCopy = new ArrayList<>(onto);
        for (Briefcase left : from) {
            final String id = left.id;
            Briefcase right = null;
            for (Briefcase candidate : ontoCopy) {
                if (candidate.id.equals(id)) {
                    right = candidate;
                    break;
                }
            }
            if (right != null) {
                // Example: from has id "a" at timestamp 5 and onto has "a" at 5, so the from entry
                // is kept. Only a strictly newer onto entry replaces it.
                final Briefcase newest = left.timestamp < right.timestamp ? right : left;
                result.add(newest);
                // Because of this removal, a second from entry with the same id finds no partner
                // and is added as is.
                ontoCopy.remove(right);
            } else {
                result.add(left);
            }
        }
        result.addAll(ontoCopy);
        return result;
    }
}
