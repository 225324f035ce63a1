package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The attendees of the hub that the search finds; a tap opens an attendee's profile.
 */
public class AttendeeFilteredListFragment extends SearchableFragment implements AppStageInjectable {

    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BookmarkController bookmarkController;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.attendees);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final AttendeeAdapter adapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        adapter.setOnItemClickListener(attendee -> getBaseActivity()
                .switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(getListEmptyObserver(adapter));
        addViewSubscription(Observable.combineLatest(reactiveDataFacade.getAttendeeAllUpdates(), searchObs, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> adapter.setItems(Utils.matching(pair.first, pair.second))));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
