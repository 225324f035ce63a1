package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.DaySessionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ScrollableContainer;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * One day of a schedule: its sessions by time, each with its reminder; a tap opens a session's
 * details. The pager follows the day's scrolling.
 */
public class DayFragment extends BaseAppFragment implements AppStageInjectable, ScrollableContainer {

    @Inject HoustonProvider houstonProvider;
    @Inject SessionReminderController sessionReminderController;
    @Inject KeenHelper keenHelper;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    String dayId;
    String featureId;
    int position;

    private final PublishSubject<Direction> mScrolls = PublishSubject.create();
    DaySessionsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new DaySessionsAdapter(getActivity(), sessionReminderController);
        mAdapter.setSessionClickListener((session, sessionPosition) -> {
            keenHelper.reportObjectDetails(session.featureId, session.type, session.id, null, "feature");
            getBaseActivity().switchContent(new SessionFragmentBuilder(session.id).initialSession(session).build());
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        final ScrollListener scrollListener = ScrollDirectionForwarder.create(mScrolls);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy != 0) {
                    scrollListener.onScroll(dy > 0 ? Direction.UP : Direction.DOWN);
                }
            }
        });
        addViewSubscription(houstonProvider.getApplicationConfig()
                .flatMap(DayStageConfigMapper.create(featureId, dayId))
                .subscribe(DayPairConsumer.create(this)));
    }

    @Override
    public Observable<Direction> getScrollObservable() {
        return mScrolls.asObservable();
    }

    /** The day of the schedule, with its schedule. */
    static Object getDayStageConfig(String featureId, String dayId, AppStageConfig config) {
        final ScheduleFeature feature = (ScheduleFeature) config.data.getFeatureById(featureId);
        return Observable.from(feature.days)
                .filter(DayKeyMapper.create(dayId))
                .map(DayScheduleFeatureMapper.create(feature));
    }

    static Object getDayTag(String dayId, Day day) {
        return day.id.equals(dayId);
    }

    static Object getDayFeature(ScheduleFeature feature, Day day) {
        return Pair.create(feature, day);
    }

    static void showDay(DayFragment fragment, Pair<ScheduleFeature, Day> pair) {
        fragment.mAdapter.setPersonalized(pair.first.isPersonalized());
        fragment.mAdapter.setItems(pair.second.sessions);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
