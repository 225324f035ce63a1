/*
 * Puts actions behind sign-in: it checks the current profile once and either runs the action or
 * sends the user to the signup screen.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

/**
 * The steps that the social part asks of a user before he takes part.
 */
public class FlowUtils {

    private final ProfileReactiveDataset mProfileDataset;

    public FlowUtils(ProfileReactiveDataset profileDataset) {
        mProfileDataset = profileDataset;
    }

    /** The screen where the user signs up or in. */
    public Observable<BaseAppFragment> loginOrCompleteProfileFragment() {
        // just() builds the fragment when this method is called, not when the stream is
        // subscribed.
        return Observable.<BaseAppFragment>just(new SignupFragmentBuilder().build());
    }

    /** Runs the action for a signed-in user; anybody else signs in first. */
    public Subscription loginedAction(Action0 action, BaseAppActivity activity) {
        // first() takes only the kept profile, so later saves don't run the action again; the
        // returned Subscription lets the caller cancel before it fires.
        return mProfileDataset.getUpdates().first().subscribe(profile -> {
            if (profile != null) {
                action.call();
            } else {
                // After the user signs in, the action is not run; the caller has to ask again.
                loginOrCompleteProfileFragment().subscribe(activity::switchContent);
            }
        });
    }
}
