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
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;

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

    private static final String TAG_ARG = "tag";

    /** The attendees with the interest on their badges. */
    public static AttendeeFilteredListFragment newInstance(String tagId) {
        final AttendeeFilteredListFragment fragment = new AttendeeFilteredListFragment();
        final Bundle args = new Bundle();
        args.putString(TAG_ARG, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean hasTag(Attendee attendee) {
        final String tagId = getArguments() == null ? null : getArguments().getString(TAG_ARG);
        if (tagId == null) {
            return true;
        }
        for (BadgeTag tag : attendee.badge.attrs.tags == null ? new ArrayList<BadgeTag>() : attendee.badge.attrs.tags) {
            if (tagId.equals(tag.id)) {
                return true;
            }
        }
        return false;
    }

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
        addViewSubscription(Observable.combineLatest(reactiveDataFacade.getAttendeeAllUpdates()
                .flatMap(attendees -> Observable.from(attendees).filter(this::hasTag).toList()), searchObs, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> adapter.setItems(Utils.matching(pair.first, pair.second))));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
