package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class LeftMenuConfigErrorAction implements Action1 {

    /**
     * Holds no state, so one shared instance serves every caller; errors go to static onLoadError.
     */
    private static final LeftMenuConfigErrorAction INSTANCE = new LeftMenuConfigErrorAction();

    private LeftMenuConfigErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        LeftMenuFragment.onLoadError((Throwable) throwable);
    }
}
