package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

/**
 * Holds only the briefcase helper, which is forwarded with every emitted notification list.
 */
final class NotificationListMapper implements rx.functions.Func1 {

    private final BriefcaseHelper briefcaseHelper;

    private NotificationListMapper(BriefcaseHelper f) {
        briefcaseHelper = f;
    }

    public static rx.functions.Func1 create(BriefcaseHelper f) {
        return new NotificationListMapper(f);
    }

    /**
     * A non-List value throws ClassCastException.
     */
    @Override
    public Object call(Object notifications) {
        return NotificationCenterFragment.unclearedOf(briefcaseHelper, (List) notifications);
    }
}
