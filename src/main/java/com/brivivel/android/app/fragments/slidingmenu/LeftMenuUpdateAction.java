/*
 * Wraps LeftMenuFragment.updateMenuItems as an RxJava Action1 that passes each emitted list of
 * menu items to the fragment bound at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

final class LeftMenuUpdateAction implements Action1 {

    private final LeftMenuFragment fragment;

    private LeftMenuUpdateAction(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The raw Action1 accepts any Object, and a non-List argument throws ClassCastException in
     * call.
     */
    public static Action1 create(LeftMenuFragment fragment) {
        return new LeftMenuUpdateAction(fragment);
    }

    @Override
    public void call(Object leftMenuItems) {
        // Only the List type is checked by the cast; element types are left to updateMenuItems.
        LeftMenuFragment.updateMenuItems(fragment, (List) leftMenuItems);
    }
}
