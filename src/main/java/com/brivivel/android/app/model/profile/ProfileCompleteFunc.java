package com.brivivel.android.app.model.profile;

import android.text.TextUtils;

import rx.functions.Func0;

final class ProfileCompleteFunc implements Func0 {

    private final Profile profile;

    private ProfileCompleteFunc(Profile profile) {
        this.profile = profile;
    }

    public static Func0 create(Profile profile) {
        return new ProfileCompleteFunc(profile);
    }

    @Override
    public Object call() {
        // A first name made only of whitespace counts as empty. A non-empty "brivivel" social
        // entry is also required.
        return !TextUtils.isEmpty(profile.badge.attrs.firstName.trim()) &&
                !TextUtils.isEmpty(profile.social.get("brivivel"));
    }
}
