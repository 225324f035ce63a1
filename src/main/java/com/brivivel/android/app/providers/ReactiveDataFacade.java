package com.brivivel.android.app.providers;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;

import java.util.List;

import rx.Observable;

/**
 * The social hub's data that several screens read, in one place.
 */
@AppStageScope
public class ReactiveDataFacade {

    private final AttendeesReactiveDataset mAttendeesDataset;

    public ReactiveDataFacade(AttendeesReactiveDataset attendeesDataset) {
        mAttendeesDataset = attendeesDataset;
    }

    /** Every list of the attendees, as it changes. */
    public Observable<List<Attendee>> getAttendeeAllUpdates() {
        return mAttendeesDataset.getUpdates();
    }

    /** The attendee, each time the attendees change. */
    public Observable<Attendee> getAttendeeUpdates(String attendeeId) {
        return mAttendeesDataset.getUpdates()
                .flatMap(attendees -> Observable.from(attendees).filter(attendee -> attendee.id.equals(attendeeId)));
    }
}
