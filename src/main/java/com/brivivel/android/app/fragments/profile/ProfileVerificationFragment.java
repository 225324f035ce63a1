/*
 * Shows the cached profile's verification text, then asks the backend for the profile at once and
 * every POLL_SECONDS after that. Each profile is saved, and polling stops once the profile is
 * verified. The check button runs the same check on demand, disabling itself for the request and
 * showing a toast while verification is still pending. Both paths share checkVerified, and both
 * switch the screen through showVerified.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Waits for the user to open the link that verifies his e-mail: the profile is asked for every
 * few seconds, or at once with "Check now", until it says the e-mail is verified.
 */
public class ProfileVerificationFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Seconds between polls. With an initial delay of 0, the first check runs as soon as the view
     * is created, then at 5, 10 and 15 seconds, and so on.
     */
    private static final long POLL_SECONDS = 5;

    @Inject SocialProvider socialProvider;
    @Inject ProfileReactiveDataset profileDataset;

    @BindView(R.id.verification_text) TextView mTextView;
    @BindView(R.id.check_button) Button mCheckButton;
    @BindView(R.id.continue_button) Button mContinueButton;

    /**
     * Kept apart from the other subscriptions so that showVerified can stop only the polling while
     * the rest stay subscribed.
     */
    private Subscription mPolling;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_verification;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addSubscription(profileDataset.getCached()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> mTextView.setText(getString(R.string.verification_sent,
                        profile.social == null ? "" : profile.social.get("brivivel")))));
        mContinueButton.setOnClickListener(button -> getActivity().finish());
        mCheckButton.setOnClickListener(button -> {
            mCheckButton.setEnabled(false);
            addSubscription(checkVerified()
                    .doOnTerminate(VerificationReloadAction.create(this))
                    .subscribe(VerificationStatusHandler.create(this)));
        });
        // interval starts at 0 so the first check is immediate. With flatMap, a slow answer does
        // not hold back the next tick, so checks may overlap.
        mPolling = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .flatMap(VerificationDelayMapper.create(this))
                .subscribe(VerificationResultHandler.create(this));
        addSubscription(mPolling);
    }

    /** Whether the backend's profile has the e-mail verified; false when it can't be asked. */
    private Observable<Boolean> checkVerified() {
        // Saving happens before the mapping, so every answered check updates the stored profile,
        // whether it is verified or not.
        return socialProvider.profile()
                .doOnNext(profileDataset::save)
                .map(ProfileVerificationMapper.getInstance())
                .onErrorReturn(VerificationErrorMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread());
    }

    final void onRequestFinished() {
        mCheckButton.setEnabled(true);
    }

    private void showVerified() {
        // Polling stops here so later ticks can't switch the screen again. The check button is
        // hidden because nothing remains to check, and Continue takes its place.
        mPolling.unsubscribe();
        mTextView.setText(R.string.verification_done);
        mCheckButton.setVisibility(View.GONE);
        mContinueButton.setVisibility(View.VISIBLE);
    }

    static Object checkOnTick(ProfileVerificationFragment fragment, Long tick) {
        return fragment.checkVerified().doOnTerminate(VerificationRefreshAction.create(fragment));
    }

    /** A poll's answer. */
    static void onVerifiedTick(ProfileVerificationFragment fragment, Boolean verified) {
        // An unverified poll answer is ignored silently; only the check button reports that
        // verification is pending.
        if (verified) {
            fragment.showVerified();
        }
    }

    /** The answer to "Check now". */
    static void onVerifiedCheck(ProfileVerificationFragment fragment, Boolean verified) {
        if (verified) {
            fragment.showVerified();
        } else {
            Toast.makeText(fragment.getActivity(), R.string.verification_pending, Toast.LENGTH_SHORT).show();
        }
    }

    static Object isVerified(Profile profile) {
        return profile.isVerified;
    }

    static Object onCheckError(Throwable error) {
        Timber.e(error, "verification not checked");
        // The error is logged, then replaced by false, so an unreachable backend reads as not
        // verified yet.
        return false;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
