package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class LeftMenuListFunc implements rx.c.e_2 {

    private static final LeftMenuListFunc INSTANCE = new LeftMenuListFunc();

    private LeftMenuListFunc() {
    }

    public static rx.c.e_2 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object items) {
        // The raw List cast checks only the container type; element types are not checked here.
        return LeftMenuFragment.filterMenuItems((List) items);
    }
}
