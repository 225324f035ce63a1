package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

/**
 * Holds no fragment, so one shared instance handles every error.
 */
final class LeftMenuEventsErrorAction implements Action1 {

    private static final LeftMenuEventsErrorAction instance = new LeftMenuEventsErrorAction();

    private LeftMenuEventsErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object throwable) {
        LeftMenuFragment.onEventsError((Throwable) throwable);
    }
}
