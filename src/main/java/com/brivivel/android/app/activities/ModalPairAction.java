/*
 * Per-activity instance made through create; it holds a strong reference to the ModalEventActivity
 * for as long as the action itself is referenced.
 */
package com.brivivel.android.app.activities;

import android.util.Pair;

import rx.functions.Action1;

/**
 * Action1 that passes each emitted android.util.Pair, with the bound activity, to
 * ModalEventActivity.showTitle.
 */
final class ModalPairAction implements Action1 {
    private final ModalEventActivity activity;

    private ModalPairAction(ModalEventActivity modalEventActivity) {
        this.activity = modalEventActivity;
    }

    public static Action1 create(ModalEventActivity modalEventActivity) {
        return new ModalPairAction(modalEventActivity);
    }

    @Override
    public void call(Object pair) {
        // The raw Pair cast drops its type arguments; a non-Pair item throws ClassCastException.
        ModalEventActivity.showTitle(this.activity, (Pair) pair);
    }
}
