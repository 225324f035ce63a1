package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

/**
 * Holds no state, so one shared instance can serve every subscription.
 */
final class LeftMenuListMapper implements rx.functions.Func1 {

    private static final LeftMenuListMapper instance = new LeftMenuListMapper();

    private LeftMenuListMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    /**
     * Casts to List and forwards; any other type throws ClassCastException.
     */
    @Override
    public Object call(Object items) {
        return LeftMenuFragment.shownEvents((List) items);
    }
}
