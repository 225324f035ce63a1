/*
 * Stateless RxJava Func1, shared as one instance, that casts each emitted value to Throwable and
 * returns whatever ProfileVerificationFragment.onCheckError maps it to.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Func1;

final class VerificationErrorMapper implements Func1 {

    private static final VerificationErrorMapper INSTANCE = new VerificationErrorMapper();

    private VerificationErrorMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ProfileVerificationFragment.onCheckError((Throwable) value);
    }
}
