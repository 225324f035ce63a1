package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Holds no state; one shared instance is enough.
 */
final class IntegerMapper implements rx.functions.Func1 {

    private static final IntegerMapper instance = new IntegerMapper();

    private IntegerMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    /**
     * A null Integer passes the cast; other types throw ClassCastException.
     */
    @Override
    public Object call(Object integer) {
        return LeftMenuFragment.hasUnread((Integer) integer);
    }
}
