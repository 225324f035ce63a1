/*
 * Runs the access-code check: submit reads the trimmed code, locks the button, hides any earlier
 * error and asks SocialProvider.accessCheck for a verdict. The result passes through
 * AccessCodeMapper and is observed on the main thread. On success the hosting activity finishes;
 * on failure the button is re-enabled and an error text appears. saveToken stores a token through
 * AccessManager and hands the same token on. The injected fields come from injectMembers and the
 * views from the view binder, so both must be in place before submit runs.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Asks for an access code. The backend checks it; the token it gives for an accepted code is kept,
 * and the screen closes so that the gate behind it lets the user through.
 */
public class AccessCodeFragment extends BaseFragment implements AppStageInjectable {

    /**
     * Filled when injectMembers hands this fragment to the component; until then these are null.
     */
    @Inject SocialProvider socialProvider;
    @Inject AccessManager accessManager;

    @BindView(R.id.access_code_edit_text) EditText mCodeEditText;
    @BindView(R.id.access_code_submit) Button mSubmitButton;
    @BindView(R.id.access_code_error) TextView mErrorTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every click goes through submit, which ignores a field holding only whitespace.
        mSubmitButton.setOnClickListener(button -> submit());
    }

    final void submit() {
        final String code = mCodeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Disabled while a check is pending, so repeated taps don't start parallel checks; only
        // the error path re-enables it, because success closes the screen.
        mSubmitButton.setEnabled(false);
        mErrorTextView.setVisibility(View.GONE);
        addSubscription(socialProvider.accessCheck(code)
                .map(AccessCodeMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> getActivity().finish(), error -> {
                    mSubmitButton.setEnabled(true);
                    // A JsonRpcException is an answer from the backend and is shown as a wrong
                    // code; any other error, such as a failed connection, asks for an internet
                    // connection.
                    mErrorTextView.setText(error instanceof JsonRpcException
                            ? R.string.access_code_wrong : R.string.internet_connection_required);
                    mErrorTextView.setVisibility(View.VISIBLE);
                }));
    }

    /** Keeps the token of the accepted code. */
    static Object saveToken(AccessCodeFragment fragment, String token) {
        // Returns the token unchanged, so a map step built on this method still passes the token
        // downstream.
        fragment.accessManager.saveAccessToken(token);
        return token;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
