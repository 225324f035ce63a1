/*
 * Shows the app's events in a list under a header, fed by one shared stream of stage configs: the
 * saved config first, then one freshly pulled from the server. Two subscriptions read that stream,
 * one for the header's config and one that pairs the app name with the visible events. Both report
 * failures through onEventsError, which changes the empty view's text. The static helpers receive
 * the fragment and header as arguments. A tap on a row hands the event to the left menu fragment.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.EventCardAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The app's events under a header with the app's name and headline; a tap on an event opens it
 * as the left menu does, asking for the event code of a protected one.
 */
public class EventsListFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Key under which newInstance stores the title that getTitle reads back; both must use the
     * same key.
     */
    private static final String TITLE_ARG = "title";

    @Inject HoustonProvider houstonProvider;
    @Inject AppMetadataHelper appMetadataHelper;

    @BindView(R.id.events_header_view) HeaderView mHeaderView;
    @BindView(R.id.events_list_view) ListView mListView;
    @BindView(R.id.empty_view) TextView mEmptyView;

    /**
     * Created anew on every onViewCreated, so it never outlives the list view it feeds.
     */
    EventCardAdapter mAdapter;

    public static EventsListFragment newInstance(String title) {
        final EventsListFragment fragment = new EventsListFragment();
        final Bundle args = new Bundle();
        args.putString(TITLE_ARG, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_events_list;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(TITLE_ARG);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new EventCardAdapter(getActivity());
        // setEmptyView makes the list show mEmptyView while the adapter is empty; its text is
        // changed later by showEvents or onEventsError.
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        // The row's event is handed to the fragment in R.id.left_menu_frame, which must be a
        // LeftMenuFragment, so a tap here behaves as it does in the menu.
        mListView.setOnItemClickListener((parent, row, position, id) ->
                ((LeftMenuFragment) getFragmentManager().findFragmentById(R.id.left_menu_frame))
                        .onEventClick(mAdapter.getItem(position)));

        // The saved config comes first unless it is null, then the pulled one. delayError in
        // observeOn lets an already received config reach the screen before a pull failure.
        // replay(1).refCount() lets both subscribers below share one run of the pull while each
        // still gets the latest config.
        final Observable<AppStageConfig> configs = houstonProvider.getSavedConfigObservable()
                .filter(RxUtils.notNull)
                .concatWith(houstonProvider.pullAndCache())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .replay(1).refCount();
        addViewSubscription(configs.subscribe(EventsHeaderConfigAction.create(mHeaderView), EventsErrorAction.create(this)));
        // Example: a config whose data holds three events, one of them hidden, yields the app name
        // paired with a list of two.
        addViewSubscription(configs.map(config -> Pair.create(appMetadataHelper.getApplicationName(), visibleEvents(config)))
                .subscribe(EventsHeaderPairAction.create(this, mHeaderView), EventsErrorAction.create(this)));
    }

    /**
     * Keeps the config's order and drops hidden cards; data that is not AppConfigDetails gives an
     * empty list, so the empty view shows.
     */
    private static List<EventCardTuple> visibleEvents(AppStageConfig config) {
        final List<EventCardTuple> events = new ArrayList<>();
        if (config.data instanceof AppConfigDetails) {
            for (EventCardTuple tuple : ((AppConfigDetails) config.data).events) {
                if (!tuple.card.isHidden()) {
                    events.add(tuple);
                }
            }
        }
        return events;
    }

    /** The app's headline under its name. */
    static void showHeadline(HeaderView view, AppStageConfig config) {
        // The subtitle is cleared with null when the data is not AppConfigDetails or has no
        // appearance.
        view.setSubtitle(config.data instanceof AppConfigDetails && ((AppConfigDetails) config.data).appearance != null
                ? ((AppConfigDetails) config.data).appearance.headline : null);
    }

    static void showEvents(EventsListFragment fragment, HeaderView view, Pair<String, List<EventCardTuple>> pair) {
        view.setTitle(pair.first);
        fragment.mAdapter.setItems(pair.second);
        // The no-events text is set only once a config has been read, so a list that is still
        // loading does not show it.
        fragment.mEmptyView.setText(R.string.no_events);
    }

    /** Without the server, and with nothing kept, the list says so. */
    static void onEventsError(EventsListFragment fragment, Throwable throwable) {
        Timber.d("events not loaded: %s", throwable.getMessage());
        // Only the message is logged, at debug level.
        fragment.mEmptyView.setText(R.string.internet_connection_required);
    }
}
