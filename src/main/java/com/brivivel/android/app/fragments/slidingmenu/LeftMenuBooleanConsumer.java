/*
 * Stateless Action1, shared through one instance, that casts each emitted value to Boolean and
 * forwards it to LeftMenuFragment.logUncleared.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class LeftMenuBooleanConsumer implements Action1 {

    private static final LeftMenuBooleanConsumer instance = new LeftMenuBooleanConsumer();

    private LeftMenuBooleanConsumer() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object b) {
        LeftMenuFragment.logUncleared((Boolean) b);
    }
}
