package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Shared instance: it holds no fragment, so it keeps none alive.
 */
final class LeftMenuBooleanAction implements rx.functions.Action1 {

    private static final LeftMenuBooleanAction instance = new LeftMenuBooleanAction();

    private LeftMenuBooleanAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * A null Boolean passes the cast unchanged.
     */
    @Override
    public void call(Object b) {
        LeftMenuFragment.logUnread((Boolean) b);
    }
}
