package com.brivivel.android.app.utils;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;

import rx.Observable;

/**
 * The steps that the social part asks of a user before he takes part.
 */
public class FlowUtils {

    /** The screen where the user signs up or in. */
    public Observable<BaseAppFragment> loginOrCompleteProfileFragment() {
        return Observable.<BaseAppFragment>just(new SignupFragmentBuilder().build());
    }
}
