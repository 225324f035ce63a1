package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The profile of an attendee as others see it.
 */
public class AttendeeProfileFragment extends BaseAppFragment implements AttendeeProfileHost, AppStageInjectable {

    @Inject ReactiveDataFacade reactiveDataFacade;

    @BindView(R.id.name_text_view) TextView mNameTextView;

    String attendeeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addViewSubscription(reactiveDataFacade.getAttendeeUpdates(attendeeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> mNameTextView.setText(attendee.getSafeName())));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
