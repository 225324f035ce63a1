/*
 * Gives screens one place for the timeline, the announcements and the attendees: timeline and
 * attendee calls pass through to SocialProvider and the attendee dataset, while announcements are
 * held in a BehaviorSubject that replays the last loaded list to each new listener.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.TimelineResponse;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * The social hub's data that several screens read, in one place.
 */
@AppStageScope
public class ReactiveDataFacade {

    private final AttendeesReactiveDataset mAttendeesDataset;
    private final SocialProvider mSocialProvider;
    private final BehaviorSubject<List<Notification>> mNotifications = BehaviorSubject.create();

    public ReactiveDataFacade(AttendeesReactiveDataset attendeesDataset, SocialProvider socialProvider) {
        mAttendeesDataset = attendeesDataset;
        mSocialProvider = socialProvider;
    }

    /** A page of the timeline: the newest, or the one after the entry with the id. */
    public Observable<TimelineResponse> getTimeline(String beforeId) {
        return mSocialProvider.timeline(beforeId);
    }

    /** The announcements of the app and its events as last loaded; the first listener loads them. */
    public Observable<List<Notification>> getNotificationsUpdates() {
        // Until a load has delivered a list, every call starts another load, so an early failure
        // is retried by the next listener.
        if (!mNotifications.hasValue()) {
            // Errors are only logged, so the subject itself never fails and its listeners just
            // wait for a list.
            reloadNotifications().subscribe(notifications -> { }, error -> Timber.e(error, "announcements"));
        }
        return mNotifications.asObservable();
    }

    /** Loads the announcements again; those who listen to them get them too. */
    public Observable<List<Notification>> reloadNotifications() {
        return mSocialProvider.announcements()
                .map(announcements -> (List<Notification>) new ArrayList<Notification>(announcements))
                .doOnNext(mNotifications::onNext);
    }

    /** Every list of the attendees, as it changes. */
    public Observable<List<Attendee>> getAttendeeAllUpdates() {
        return mAttendeesDataset.getUpdates();
    }

    /** The attendee, each time the attendees change. */
    public Observable<Attendee> getAttendeeUpdates(String attendeeId) {
        // An attendee list without the id emits nothing for that change, so the stream can stay
        // silent.
        return mAttendeesDataset.getUpdates()
                .flatMap(attendees -> Observable.from(attendees).filter(attendee -> attendee.id.equals(attendeeId)));
    }
}
