/*
 * Action0 that cancels the Toast captured at creation when called, hiding it if shown or keeping
 * it from showing if still queued.
 */
package com.brivivel.android.app.activities;

import android.widget.Toast;

import rx.functions.Action0;

final class ToastCancelAction implements Action0 {
    private final Toast toast;

    private ToastCancelAction(Toast toast) {
        this.toast = toast;
    }

    public static Action0 create(Toast toast) {
        return new ToastCancelAction(toast);
    }

    @Override
    public void call() {
        this.toast.cancel();
    }
}
