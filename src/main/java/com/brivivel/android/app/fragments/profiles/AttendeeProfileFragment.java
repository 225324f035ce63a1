package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The profile of an attendee as others see it.
 */
public class AttendeeProfileFragment extends BaseAppFragment implements AttendeeProfileHost, AppStageInjectable {

    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;

    final AttendeeInfoController mInfoController = new AttendeeInfoController();
    String attendeeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addViewSubscription(mInfoController.bindView(view, getBaseActivity(), this));
    }

    @Override
    public Observable<Attendee> getAttendeeObservable() {
        return reactiveDataFacade.getAttendeeUpdates(attendeeId).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> isMe() {
        return myAttendeeDataset.getUpdates().map(me -> me != null && me.id.equals(attendeeId));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
        component.inject(mInfoController);
    }
}
