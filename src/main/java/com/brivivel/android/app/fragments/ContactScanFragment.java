package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Scans the code on an attendee's badge with the device's barcode scanner and opens the profile
 * of the attendee who has that code.
 */
public class ContactScanFragment extends BaseAppFragment implements AppStageInjectable {

    /** The barcode scanner app's action, and the extra in which it hands the code back. */
    static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    static final String SCAN_RESULT = "SCAN_RESULT";
    private static final int REQUEST_SCAN = 31;

    @Inject ReactiveDataFacade reactiveDataFacade;

    @BindView(R.id.scan_button) Button mScanButton;
    @BindView(R.id.scan_error) TextView mErrorTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_scan;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.scan_contact);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScanButton.setOnClickListener(button -> startActivityForResult(
                new Intent(SCAN_ACTION).putExtra("SCAN_MODE", "QR_CODE_MODE"), REQUEST_SCAN));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            findAttendee(data.getStringExtra(SCAN_RESULT));
        }
    }

    /** The attendees by the codes on their badges, as the backend lists them, give the one with the code. */
    private void findAttendee(String code) {
        mErrorTextView.setVisibility(View.GONE);
        addSubscription(reactiveDataFacade.getAttendeeAllUpdates().last()
                .flatMap(Observable::from)
                .toMap(ContactScanAttendeeMapper.getInstance())
                .map(byCode -> ((Map<Object, Attendee>) byCode).get(code))
                .flatMap(attendee -> attendee == null
                        ? Observable.<Attendee>error(new NoSuchElementException(code)) : Observable.just(attendee))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContactScanAttendeeAction.create(this), ContactScanErrorAction.create(this)));
    }

    /** The code on the attendee's badge, null when it has none. */
    static Object safeBadgeCode(Attendee attendee) {
        return Utils.nullSafe(ContactScanAttendeeCall.create(attendee));
    }

    static Object badgeCode(Attendee attendee) {
        return attendee.badge.attrs.code;
    }

    static void openProfile(ContactScanFragment fragment, Attendee attendee) {
        fragment.getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build());
    }

    static void onScanError(ContactScanFragment fragment, Throwable error) {
        Timber.e(error, "contact scan");
        fragment.mErrorTextView.setText(error instanceof NoSuchElementException
                ? R.string.contact_code_unknown : R.string.internet_connection_required);
        fragment.mErrorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
