package com.brivivel.android.app.persistance;

import rx.functions.Action1;

/**
 * One shared stateless instance, used as the error handler for the push in saveLocal.
 */
final class IgnoreErrorAction implements Action1 {

    private static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();
    private IgnoreErrorAction() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    // Errors of the background save are deliberately ignored.
    @Override
    public void call(Object error) {
    }

}
