/*
 * Action1 that hands each emitted list to LeftMenuFragment.showMenuItems on the captured fragment;
 * it returns nothing, so it ends the chain rather than transforming values.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

final class LeftMenuItemsAction implements Action1 {

    private final LeftMenuFragment fragment;

    private LeftMenuItemsAction(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create (final LeftMenuFragment fragment) {
        return new LeftMenuItemsAction(fragment);
    }

    @Override
    public void call(Object leftMenuItems) {
        LeftMenuFragment.showMenuItems(fragment, (List) leftMenuItems);
    }
}
