/*
 * Drives the sign-in screen. When the view is created, it wires the buttons and asks
 * hubSettingsDataset for fresh settings. A login goes through socialProvider.login, and onSignedIn
 * then fetches and saves the profile, stores it in mProfile and updates the hub settings again,
 * before onSettingsUpdated chooses between leaving and the verification screen. Failures at each
 * stage go to a LoginErrorHandler. login disables the login button, and showError enables it
 * again.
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
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Signs a user in with his e-mail and password, keeps his profile and goes back on into the app;
 * a profile whose e-mail waits for its verification goes on to the verification first. The user
 * who forgot his password asks for a new one from here.
 */
public class LoginFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ProfileReactiveDataset profileDataset;

    @BindView(R.id.email_edit_text) EditText mEmailEditText;
    @BindView(R.id.password_edit_text) EditText mPasswordEditText;
    @BindView(R.id.login_button) Button mLoginButton;
    @BindView(R.id.forgot_password_button) Button mForgotPasswordButton;
    @BindView(R.id.skip_button) Button mSkipButton;
    @BindView(R.id.login_error) TextView mErrorTextView;

    /**
     * onSignedIn sets this as the profile arrives, and onSettingsUpdated reads it afterwards.
     */
    private Profile mProfile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /** Its own screen, over the one that asks the user to sign in. */
    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoginButton.setOnClickListener(button -> login());
        // Skip finishes the whole activity rather than only leaving this fragment.
        mSkipButton.setOnClickListener(button -> getActivity().finish());
        // The typed e-mail, trimmed and possibly empty, is carried into the reset screen so the
        // user need not type it again.
        mForgotPasswordButton.setOnClickListener(button -> getBaseActivity().switchContent(
                ResetPasswordStep1Fragment.newInstance(mEmailEditText.getText().toString().trim())));
        // Settings are fetched as soon as the view exists. Their result goes to
        // LoginHubSettingsHandler, and a failure goes to a LoginErrorHandler, as for the login
        // itself.
        addSubscription(hubSettingsDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginHubSettingsHandler.create(this), LoginErrorHandler.create(this)));
    }

    final void login() {
        final String email = mEmailEditText.getText().toString().trim();
        // Unlike the e-mail, the password is not trimmed, so leading or trailing spaces stay part
        // of it.
        final String password = mPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            showError(getString(R.string.signup_fields_required));
            return;
        }
        // The button stays disabled until showError enables it again. A successful sign-in leaves
        // it disabled because the screen is then left.
        mLoginButton.setEnabled(false);
        // The chain runs login, filter, map, then switches to the main thread for handlers that
        // touch views. The e-mail and password are handed to LoginCredentialsHandler together with
        // the result.
        addSubscription(socialProvider.login(email, password)
                .filter(LoginStateMapper.getInstance())
                .map(LoginResultMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginCredentialsHandler.create(this, email, password), LoginErrorHandler.create(this)));
    }

    final void showError(String message) {
        mLoginButton.setEnabled(true);
        mErrorTextView.setText(message);
        mErrorTextView.setVisibility(View.VISIBLE);
    }

    /** The sign-in may be skipped only when the hub doesn't ask every user to sign in. */
    static void showSkip(LoginFragment fragment, HubSettings hubSettings) {
        // Null settings, or settings without forceLogin, show Skip. Only forceLogin set to true
        // hides it, with GONE so it takes no space.
        fragment.mSkipButton.setVisibility(hubSettings != null && hubSettings.forceLogin ? View.GONE : View.VISIBLE);
    }

    /** Signed in with the session: the user's profile is kept, and the hub's settings for him. */
    static void onSignedIn(LoginFragment fragment, String email, String password, String session) {
        Timber.d("%s signed in", email);
        // The order matters: mProfile is set first, then the profile is saved, and only then are
        // the hub settings fetched. Whatever handles the settings result therefore finds this
        // profile already in mProfile.
        fragment.addSubscription(fragment.socialProvider.profile()
                .doOnNext(profile -> fragment.mProfile = profile)
                .doOnNext(fragment.profileDataset::save)
                .flatMap(profile -> fragment.hubSettingsDataset.update())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginSettingsHandler.create(fragment), LoginErrorHandler.create(fragment)));
    }

    static void onSignInError(LoginFragment fragment, Throwable error) {
        Timber.e(error, "sign-in failed");
        fragment.showError(Utils.errorMessage(fragment.getActivity(), error));
    }

    static Object sessionOf(LoginResponse response) {
        return response.session;
    }

    /** A login counts only when it gave a session. */
    static Object hasSession(LoginResponse response) {
        // A null session and an empty one both count as none, since TextUtils.isEmpty covers both;
        // the Boolean is returned as Object.
        return !TextUtils.isEmpty(response.session);
    }

    /** Back into the app, once the profile's e-mail is verified. */
    static void onSettingsUpdated(LoginFragment fragment, HubSettings hubSettings) {
        // mProfile is read here, so this must run only after onSignedIn has stored a profile.
        if (fragment.mProfile.isVerified) {
            fragment.getActivity().finish();
        } else {
            fragment.getBaseActivity().switchContent(new ProfileVerificationFragment());
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
