package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class LeftMenuErrorLogAction implements Action1 {

    /**
     * Holds no state, so create() always returns this same instance to every caller.
     */
    private static final LeftMenuErrorLogAction INSTANCE = new LeftMenuErrorLogAction();

    private LeftMenuErrorLogAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        LeftMenuFragment.onMenuError((Throwable) throwable);
    }
}
