/*
 * Action1 that passes each emitted Profile, together with the fragment and Uri fixed at creation,
 * to LeftMenuFragment.updateProfile; the same Uri is reused for every emission.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.net.Uri;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class LeftMenuProfileAction implements Action1 {

    private final LeftMenuFragment fragment;

    private final Uri uri;

    private LeftMenuProfileAction(LeftMenuFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    public static Action1 create(LeftMenuFragment fragment, Uri uri) {
        return new LeftMenuProfileAction(fragment, uri);
    }

    @Override
    public void call(Object profile) {
        // A null element passes the cast and reaches updateProfile as null.
        LeftMenuFragment.updateProfile(fragment, uri, (Profile) profile);
    }
}
