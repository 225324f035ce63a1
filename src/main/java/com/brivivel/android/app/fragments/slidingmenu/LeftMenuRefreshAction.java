/*
 * Stateless shared Action1 that passes each emitted list to the static
 * LeftMenuFragment.refreshMenu; no fragment instance is captured, so nothing is needed at
 * creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

final class LeftMenuRefreshAction implements Action1 {

    private static final LeftMenuRefreshAction INSTANCE = new LeftMenuRefreshAction();

    private LeftMenuRefreshAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object leftMenuItems) {
        LeftMenuFragment.refreshMenu((List) leftMenuItems);
    }
 }
