/*
 * Func1 that maps each emitted Profile through NotificationCenterFragment.sync, using the
 * BriefcaseHelper captured by create, and returns that result. Any non-Profile value throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import rx.functions.Func1;

final class NotificationProfileMapper implements Func1 {

    private final BriefcaseHelper briefcaseHelper;

    private NotificationProfileMapper(BriefcaseHelper f) {
        briefcaseHelper = f;
    }

    public static Func1 create(BriefcaseHelper f) {
        return new NotificationProfileMapper(f);
    }

    @Override
    public Object call(Object x) {
        return NotificationCenterFragment.sync(briefcaseHelper, (Profile) x);
    }
}
