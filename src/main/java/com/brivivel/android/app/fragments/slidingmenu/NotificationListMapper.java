/*
 * Func1 that casts each emitted list of notifications to a raw List and maps it to the result of
 * NotificationCenterFragment.unclearedOf, computed with the BriefcaseHelper captured by create.
 * The helper is final, so one instance always uses the same helper.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

import rx.functions.Func1;

final class NotificationListMapper implements Func1 {

    private final BriefcaseHelper briefcaseHelper;

    private NotificationListMapper(BriefcaseHelper f) {
        briefcaseHelper = f;
    }

    public static Func1 create(BriefcaseHelper f) {
        return new NotificationListMapper(f);
    }

    @Override
    public Object call(Object notifications) {
        return NotificationCenterFragment.unclearedOf(briefcaseHelper, (List) notifications);
    }
}
