package com.brivivel.android.app.activities;

import android.widget.Toast;

import rx.functions.Action1;

/**
 * Passes each Boolean result to SingleActivity.onBackPressState, along with the activity and Toast
 * bound at creation.
 */
final class SingleToastAction implements Action1 {
    private final SingleActivity activity;
    private final Toast toast;

    private SingleToastAction(SingleActivity singleActivity, Toast toast) {
        this.activity = singleActivity;
        this.toast = toast;
    }

    public static Action1 create(SingleActivity singleActivity, Toast toast) {
        return new SingleToastAction(singleActivity, toast);
    }

    @Override
    public void call(Object value) {
        // A null value passes the cast. Any other non-Boolean throws ClassCastException.
        SingleActivity.onBackPressState(this.activity, this.toast, (Boolean) value);
    }
}
