package com.brivivel.android.app.fragments.profile;

final class SignupErrorHandler implements rx.functions.Action1 {

    private final SignupFragment fragment;

    private SignupErrorHandler(SignupFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SignupFragment fragment) {
        return new SignupErrorHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Values must be Throwable; anything else raises ClassCastException before reaching the
        // fragment.
        SignupFragment.onSignUpError(fragment, (Throwable) value);
    }
}
