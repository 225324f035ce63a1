package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class LeftMenuListAction2 implements rx.functions.Action1 {

    private final LeftMenuFragment fragment;

    private LeftMenuListAction2(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(LeftMenuFragment fragment) {
        return new LeftMenuListAction2(fragment);
    }

    @Override
    public void call(Object leftMenuItems) {
        // Only the List type is checked by the cast; element types are left to updateMenuItems.
        LeftMenuFragment.updateMenuItems(fragment, (List) leftMenuItems);
    }
}
