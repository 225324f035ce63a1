/*
 * Runs the sign-up screen. signup checks the e-mail and password, disables its button and calls
 * SocialProvider.signup, handing main-thread results to SignupCredentialsHandler or
 * SignupErrorHandler. onSignedUp logs in with the same credentials, keeps only a login result that
 * passes the filter, saves the mapped Profile into profileDataset and finishes the activity
 * through enterApp. onViewCreated also refreshes the hub settings, and showSkip sets the skip
 * button from them. showError is the shared failure path and re-enables the sign-up button.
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
 * Signs a new user up with the backend, then in with the same e-mail and password, keeps the
 * profile and goes back on into the app; a user who has an account signs in instead. The user may skip it unless
 * the hub asks every user to sign in.
 */
public class SignupFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ProfileReactiveDataset profileDataset;

    @BindView(R.id.first_name_edit_text) EditText mFirstNameEditText;
    @BindView(R.id.email_edit_text) EditText mEmailEditText;
    @BindView(R.id.password_edit_text) EditText mPasswordEditText;
    @BindView(R.id.signup_button) Button mSignupButton;
    @BindView(R.id.login_button) Button mLoginButton;
    @BindView(R.id.skip_button) Button mSkipButton;
    @BindView(R.id.signup_error) TextView mErrorTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSignupButton.setOnClickListener(button -> signup());
        // Skipping only finishes the activity; no profile is saved.
        mSkipButton.setOnClickListener(button -> enterApp());
        // Replaces this screen with a new LoginFragment in the same activity.
        mLoginButton.setOnClickListener(button -> getBaseActivity().switchContent(new LoginFragment()));
        addSubscription(hubSettingsDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignupHubSettingsHandler.create(this)));
    }

    final void signup() {
        final String email = mEmailEditText.getText().toString().trim();
        // Unlike the e-mail, the password is not trimmed, so spaces in it are sent as typed; the
        // first name may be empty.
        final String password = mPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            showError(getString(R.string.signup_fields_required));
            return;
        }
        // Re-enabled only through showError, so a running request blocks repeat taps, while a
        // failure lets the user try again.
        mSignupButton.setEnabled(false);
        addSubscription(socialProvider.signup(email, password, mFirstNameEditText.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignupCredentialsHandler.create(this, email, password), SignupErrorHandler.create(this)));
    }

    /** Its own screen, over the one that asks the user to sign in. */
    @Override
    public boolean startInModalMode() {
        return true;
    }

    /** Back to the screen below, the splash screen or the main one, which now lets the user in. */
    final void enterApp() {
        getActivity().finish();
    }

    final void showError(String message) {
        mSignupButton.setEnabled(true);
        mErrorTextView.setText(message);
        mErrorTextView.setVisibility(View.VISIBLE);
    }

    /** The sign-up may be skipped only when the hub doesn't ask every user to sign in. */
    static void showSkip(SignupFragment fragment, HubSettings hubSettings) {
        // A null hubSettings or a false forceLogin shows the button; only forceLogin true hides
        // it, with GONE so it takes no space.
        fragment.mSkipButton.setVisibility(hubSettings != null && hubSettings.forceLogin ? View.GONE : View.VISIBLE);
    }

    /** The new user is signed in with the e-mail and password just used. */
    static void onSignedUp(SignupFragment fragment, String email, String password, String profileId) {
        // The filter and map run before observeOn, so only the save and enterApp run on the main
        // thread. A result the filter drops reaches neither callback, so nothing is saved and the
        // screen stays open.
        fragment.addSubscription(fragment.socialProvider.login(email, password)
                .filter(SignupLoginStateMapper.getInstance())
                .map(SignupLoginResultMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // The mapped value is typed Object, so it is cast back to Profile; the save
                    // call is made before the activity is finished.
                    fragment.profileDataset.save((Profile) profile);
                    fragment.enterApp();
                }, SignupErrorHandler.create(fragment)));
    }

    static void onSignUpError(SignupFragment fragment, Throwable error) {
        Timber.e(error, "sign-up failed");
        fragment.showError(Utils.errorMessage(fragment.getActivity(), error));
    }

    /**
     * Typed Object, like hasSession, so a value taken from here needs a cast back to its real
     * type.
     */
    static Object profileOf(LoginResponse response) {
        return response.profile;
    }

    /** A login counts only when it gave a session. */
    static Object hasSession(LoginResponse response) {
        // Boxed to a Boolean; a null or empty session gives false.
        return !TextUtils.isEmpty(response.session);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
