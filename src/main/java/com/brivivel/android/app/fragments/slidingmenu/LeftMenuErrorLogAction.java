package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuErrorLogAction implements rx.functions.Action1 {

    /**
     * Holds no state, so create() always returns this same instance to every caller.
     */
    private static final LeftMenuErrorLogAction INSTANCE = new LeftMenuErrorLogAction();

    private LeftMenuErrorLogAction() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        LeftMenuFragment.onMenuError((Throwable) throwable);
    }
}
