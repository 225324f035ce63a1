package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuErrorAction2 implements rx.functions.Action1 {

    /**
     * Holds no state, so create() always returns this same instance to every caller.
     */
    private static final LeftMenuErrorAction2 INSTANCE = new LeftMenuErrorAction2();

    private LeftMenuErrorAction2() {
    }

    public static rx.functions.Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        LeftMenuFragment.onMenuError((Throwable) throwable);
    }
}
