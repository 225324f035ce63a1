/*
 * A list of a schedule feature's sessions that redraws whenever the app config or the search text
 * changes. create stores the feature id and an optional track filter in the arguments, and
 * onViewCreated reads them back. It merges the latest feature and the latest query, then hands
 * matching's result to the adapter. createFiltersFragment builds the track picker from the tracks
 * that the given sessions use. Dagger fills the three injected fields through injectMembers before
 * the view is used.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.SearchSessionAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;

/**
 * A schedule's sessions of every day that match the search and, with a filter, that are in one of
 * its tracks; a tap opens a session's details.
 */
public class ScheduleFilteredListFragment extends SearchableFragment implements AppStageInjectable {

    /**
     * Argument keys that create writes and getTitle and onViewCreated read.
     */
    private static final String FEATURE_ID_ARG = "featureId";
    private static final String FILTER_ARG = "filter";

    @Inject HoustonProvider houstonProvider;
    @Inject SessionReminderController sessionReminderController;
    @Inject KeenHelper keenHelper;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * With no filter only the search applies, and the title becomes the search string.
     */
    public static ScheduleFilteredListFragment create(String featureId) {
        return create(featureId, null);
    }

    public static ScheduleFilteredListFragment create(String featureId, ScheduleFiltersFragment.ScheduleFilterData filter) {
        final ScheduleFilteredListFragment fragment = new ScheduleFilteredListFragment();
        final Bundle args = new Bundle();
        args.putString(FEATURE_ID_ARG, featureId);
        // A null filter is stored as is; getTitle and matching both treat null as "no filter".
        args.putParcelable(FILTER_ARG, filter);
        fragment.setArguments(args);
        return fragment;
    }

    /** The screen where the user picks the tracks of the sessions. */
    public static ScheduleFiltersFragment createFiltersFragment(List sessions, ScheduleFeature feature, Context context) {
        // Only the tracks go into the arguments; the feature and context are used no further than
        // usedTracks.
        final ScheduleFiltersFragment fragment = new ScheduleFiltersFragment();
        final Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value.
        args.putSerializable(ScheduleFiltersFragment.TRACKS_ARG, new ArrayList<>(ScheduleFiltersHelper.usedTracks(sessions, feature)));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public String getTitle(Context context) {
        // The title depends only on whether a filter was passed, not on the query.
        return context.getString(getArguments().getParcelable(FILTER_ARG) == null ? R.string.search : R.string.filter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SearchSessionAdapter adapter = new SearchSessionAdapter(getActivity(), sessionReminderController);
        // A tap reports the session to KeenHelper with the source "search", then opens its
        // details, passing the session along so the details screen starts with it.
        adapter.setSessionClickListener((session, position) -> {
            keenHelper.reportObjectDetails(session.featureId, session.type, session.id, null, "search");
            getBaseActivity().switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // The observer comes from the base class and watches the adapter, so each new set of items
        // can show or hide the empty state.
        adapter.registerAdapterDataObserver(getListEmptyObserver(adapter));
        final String featureId = getArguments().getString(FEATURE_ID_ARG);
        final ScheduleFiltersFragment.ScheduleFilterData filter = getArguments().getParcelable(FILTER_ARG);
        // combineLatest waits until both the feature and the query have emitted once, then emits
        // again on every change of either; configs where the id finds no feature are dropped by
        // the notNull filter.
        addViewSubscription(Observable.combineLatest(houstonProvider.getApplicationConfig()
                        .map(config -> (ScheduleFeature) config.data.getFeatureById(featureId))
                        .filter(RxUtils.notNull),
                searchObs, Pair::create)
                .subscribe(pair -> adapter.setItems(matching(pair.first, pair.second, filter))));
    }

    /**
     * A session is kept when it matches the query and, if there is a filter, shares a track id
     * with it. For example, filter ids [a, b] keep a session in [b, c] and drop one in [c]; a
     * session with a null track becomes an empty list and is dropped whenever a filter is set.
     */
    private static List<Session> matching(ScheduleFeature feature, String query, ScheduleFiltersFragment.ScheduleFilterData filter) {
        final List<Session> matching = new ArrayList<>();
        for (Session session : feature.getBookmarkableItems()) {
            if (Utils.match(query, session) && (filter == null
                    || !Collections.disjoint(filter.trackIds, Utils.emptyIfNull(session.track)))) {
                matching.add(session);
            }
        }
        return matching;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
