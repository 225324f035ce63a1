/*
 * Error callback for a stream that casts the received value to Throwable and passes it to
 * LeftMenuFragment.showError, with the fragment captured by create.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class LeftMenuErrorHandler implements Action1 {

    private final LeftMenuFragment fragment;

    private LeftMenuErrorHandler(LeftMenuFragment f) {
        this.fragment = f;
    }

    public static Action1 create(LeftMenuFragment f) {
        return new LeftMenuErrorHandler(f);
    }

    @Override
    public void call(Object throwable) {
        LeftMenuFragment.showError(fragment, (Throwable) throwable);
    }
}
