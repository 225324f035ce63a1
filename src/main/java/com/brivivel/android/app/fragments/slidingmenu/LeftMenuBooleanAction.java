/*
 * Stateless Action1 that casts each emitted value to Boolean and passes it to
 * LeftMenuFragment.logUnread. It uses a single shared instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class LeftMenuBooleanAction implements Action1 {

    private static final LeftMenuBooleanAction instance = new LeftMenuBooleanAction();

    private LeftMenuBooleanAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object b) {
        LeftMenuFragment.logUnread((Boolean) b);
    }
}
