/*
 * Asks the backend to send a password reset mail for one e-mail address. The address comes in
 * through the arguments and fills the field on first creation. send checks it, disables the button
 * and subscribes to SocialProvider.resetPassword, with results delivered on the main thread.
 * showMessage is the single place that reports both input problems and request results to the
 * user.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The first step of a new password: the backend mails the user of the e-mail a link to set it.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Key for the e-mail in the fragment arguments; newInstance writes it and onViewCreated reads
     * it.
     */
    private static final String EMAIL_ARG = "email";

    @Inject SocialProvider socialProvider;

    @BindView(R.id.email_edit_text) EditText mEmailEditText;
    @BindView(R.id.send_button) Button mSendButton;
    @BindView(R.id.reset_message) TextView mMessageTextView;

    /** The e-mail that the user has typed so far fills the field. */
    public static ResetPasswordStep1Fragment newInstance(String email) {
        final ResetPasswordStep1Fragment fragment = new ResetPasswordStep1Fragment();
        final Bundle args = new Bundle();
        args.putString(EMAIL_ARG, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on a fresh start: after a restore the field already holds what the user typed, and
        // the argument would overwrite it.
        if (savedInstanceState == null && getArguments() != null) {
            mEmailEditText.setText(getArguments().getString(EMAIL_ARG));
        }
        mSendButton.setOnClickListener(button -> send());
    }

    final void send() {
        // Trimmed, so an address of only spaces counts as empty and never reaches the backend.
        final String email = mEmailEditText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showMessage(getString(R.string.email_required));
            return;
        }
        // Disabled while the request runs, so a second tap can't send another mail; in this class
        // only the error callback below turns it back on.
        mSendButton.setEnabled(false);
        addSubscription(socialProvider.resetPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResetPasswordHandler.create(this, email), error -> {
                    // The failure is logged with its stack trace, then the button is freed so the
                    // user can try again.
                    Timber.e(error, "password reset failed");
                    mSendButton.setEnabled(true);
                    showMessage(Utils.errorMessage(getActivity(), error));
                }));
    }

    final void showMessage(String message) {
        mMessageTextView.setText(message);
        mMessageTextView.setVisibility(View.VISIBLE);
    }

    /** The mail went out: the user follows its link. */
    static void onResetRequested(ResetPasswordStep1Fragment fragment, String email, String requestId) {
        Timber.d("password reset %s", requestId);
        // The string resource takes the e-mail as its format argument, so the message names the
        // address the mail went to.
        fragment.showMessage(fragment.getString(R.string.reset_password_sent, email));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
