/*
 * Reads the new e-mail from the field and sends it to the backend through socialProvider. The
 * returned profile is saved in profileDataset, and the screen then moves on to
 * ProfileVerificationFragment; errors are logged and shown under the field. The save button stays
 * disabled while a request runs, and showError is the only place that enables it again, so every
 * failing path must go through showError.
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
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Gives the signed-in user another e-mail; the verification of the new one follows.
 */
public class ChangeEmailFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject ProfileReactiveDataset profileDataset;

    @BindView(R.id.email_edit_text) EditText mEmailEditText;
    @BindView(R.id.save_button) Button mSaveButton;
    @BindView(R.id.change_email_error) TextView mErrorTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_email;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSaveButton.setOnClickListener(button -> save());
    }

    final void save() {
        // Surrounding spaces are trimmed, so a field holding only spaces counts as empty and never
        // reaches the backend.
        final String email = mEmailEditText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showError(getString(R.string.email_required));
            return;
        }
        // The button is disabled before the request so a second tap can't start a second change.
        // The success path leaves it disabled because the screen is replaced.
        mSaveButton.setEnabled(false);
        // Results are moved to the main thread because both the success and the error handler
        // touch views.
        addSubscription(Observable.just(email)
                .flatMap(ChangeEmailMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> getBaseActivity().switchContent(new ProfileVerificationFragment()), error -> {
                    Timber.e((Throwable) error, "e-mail change failed");
                    showError(Utils.errorMessage(getActivity(), (Throwable) error));
                }));
    }

    final void showError(String message) {
        mSaveButton.setEnabled(true);
        mErrorTextView.setText(message);
        mErrorTextView.setVisibility(View.VISIBLE);
    }

    /** The backend takes the new e-mail; the profile that it gives back is kept. */
    static Object changeEmail(ChangeEmailFragment fragment, String email) {
        // The save runs as each profile passes through, before any subscriber sees it.
        return fragment.socialProvider.changeEmail(email).doOnNext(fragment.profileDataset::save);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
