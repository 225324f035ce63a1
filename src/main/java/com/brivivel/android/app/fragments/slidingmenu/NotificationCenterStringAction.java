package com.brivivel.android.app.fragments.slidingmenu;

/**
 * A per-fragment instance, since each string is forwarded with the fragment that created it.
 */
final class NotificationCenterStringAction implements rx.functions.Action1 {

    private final NotificationCenterFragment fragment;

    private NotificationCenterStringAction(NotificationCenterFragment f) {
        fragment = f;
    }

    public static rx.functions.Action1 create(NotificationCenterFragment f) {
        return new NotificationCenterStringAction(f);
    }

    /**
     * A null String passes the cast.
     */
    @Override
    public void call(Object x) {
        NotificationCenterFragment.setAppName(fragment, (String) x);
    }
}
