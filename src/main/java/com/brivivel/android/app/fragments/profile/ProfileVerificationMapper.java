/*
 * Stateless RxJava Func1, held as one shared instance, that casts each emitted value to Profile
 * and maps it through ProfileVerificationFragment.isVerified.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileVerificationMapper implements Func1 {

    private static final ProfileVerificationMapper INSTANCE = new ProfileVerificationMapper();

    private ProfileVerificationMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ProfileVerificationFragment.isVerified((Profile) value);
    }
}
