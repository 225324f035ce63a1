package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no fragment, so one shared instance handles every error.
 */
final class LeftMenuThrowableAction2 implements rx.functions.Action1 {

    private static final LeftMenuThrowableAction2 instance = new LeftMenuThrowableAction2();

    private LeftMenuThrowableAction2() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object throwable) {
        LeftMenuFragment.access$4200((Throwable) throwable);
    }
}
