/*
 * Builds an Attendee from each profile that ProfileReactiveDataset emits. It copies the id and
 * badge and links the profile itself, so attendee views can show the signed-in user.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;

import rx.Observable;

/**
 * The signed-in user as the other attendees see him.
 */
@AppStageScope
public class MyAttendeeDataset {

    private final ProfileReactiveDataset mProfileDataset;

    public MyAttendeeDataset(ProfileReactiveDataset profileDataset) {
        mProfileDataset = profileDataset;
    }

    /** The user's attendee, each time his profile changes; null while nobody is signed in. */
    public Observable<Attendee> getUpdates() {
        return mProfileDataset.getUpdates().map(profile -> {
            // A null profile means nobody is signed in; it passes on as null, not as an empty
            // attendee.
            if (profile == null) {
                return null;
            }
            // A new Attendee for every emission; fields not set here keep their defaults.
            final Attendee attendee = new Attendee();
            attendee.id = profile.id;
            attendee.badge = profile.badge;
            attendee.profile = profile;
            return attendee;
        });
    }
}
