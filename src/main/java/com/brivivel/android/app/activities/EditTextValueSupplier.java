/*
 * Func0 that, on each call, returns SplashActivity.getTextValue for the EditText bound at
 * creation, so the field is read when called, not when built.
 */
package com.brivivel.android.app.activities;

import android.widget.EditText;

import rx.functions.Func0;

final class EditTextValueSupplier implements Func0 {
    private final EditText editText;

    private EditTextValueSupplier(EditText editText) {
        this.editText = editText;
    }

    public static Func0 create(EditText editText) {
        return new EditTextValueSupplier(editText);
    }

    @Override
    public Object call() {
        return SplashActivity.getTextValue(this.editText);
    }
}
