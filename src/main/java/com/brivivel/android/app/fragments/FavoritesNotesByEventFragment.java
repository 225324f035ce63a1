/*
 * Shows the user's saved briefcase items grouped by event, one row per event with its name, icon
 * and item count, and opens the per-event pager on tap. In onViewCreated, briefcase emissions are
 * split into an event-to-ids map, each event's stage config is loaded on an IO thread, and the
 * results are turned into BookmarksEvent rows. The rows are then sorted and handed to the nested
 * adapter on the main thread. A pull-to-refresh, enabled only for social apps once a profile
 * arrives, pushes into the updates subject, which drives a briefcase sync. The "s_" prefix key is
 * shared by grouping, selection and component lookup, so all three must change together.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.bookmarks.BookmarksEvent;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class FavoritesNotesByEventFragment extends BaseAppFragment implements AppStageInjectable {

    @AppId
    String appId;

    @IsSingle
    boolean isSingle;

    /**
     * The fields up to hubSettingsDataset are filled by injectMembers before onCreate uses
     * appMetadataHelper.
     */
    BriefcaseHelper briefcaseHelper;

    ReactiveDataFacade reactiveDataFacade;

    AppMetadataHelper appMetadataHelper;

    ProfileReactiveDataset profileDataset;

    HubSettingsReactiveDataset hubSettingsDataset;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * Created in onCreate, so it outlives view recreation; onViewCreated reattaches it only when
     * the RecyclerView holds a different adapter.
     */
    EventFavoritesAdapter mAdapter;
    /**
     * Each value triggers one briefcase sync; emitted by the swipe-refresh listener through
     * updateData.
     */
    PublishSubject<Void> updates = PublishSubject.create();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes_event;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_notes);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        mAdapter = new EventFavoritesAdapter(getBaseActivity(), appMetadataHelper.getApplicationIconDrawable());
        mAdapter.setListener(this::onEventSelected);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mRecyclerView.getAdapter() != mAdapter) {
            mRecyclerView.setAdapter(mAdapter);
        }

        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list), 1));

        mSwipeRefreshLayout.setEnabled(false);

        // Any non-null profile emission re-evaluates whether refresh is allowed, so the layout
        // stays disabled until one arrives.
        addSubscription(profileDataset.getUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateOnProfileChanged));

        if (appMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(this::updateData);
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // Keeps the empty view in step with the adapter: setEvents calls notifyDataSetChanged,
        // which lands in onChanged, so an empty list shows it and any rows hide it.
        final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };

        mAdapter.registerAdapterDataObserver(adapterDataObserver);
        // Wrapping the unregister in a Subscription makes it run whenever the fragment's other
        // subscriptions are unsubscribed, so the observer is not left on the longer-lived adapter.
        addSubscription(Subscriptions.create(() -> mAdapter.unregisterAdapterDataObserver(adapterDataObserver)));

        // switchMap drops a still-loading event list when the briefcases change, so only the
        // latest snapshot reaches the adapter; sorting happens before the hop to the main thread.
        addSubscription(splitBriefcasesByEvent(briefcaseHelper, appId, isSingle)
                .switchMap(this::buildBookmarksEventList)
                .doOnNext(this::sortEvents)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::populateListWithData));

        // materialize turns a sync error into a Notification, so one failed sync doesn't end the
        // stream and later refreshes still work; switchMap drops a sync still running when a new
        // refresh arrives.
        addSubscription(updates
                .switchMap(ignore -> briefcaseHelper.sync().materialize())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSyncResult));
    }

    /**
     * Each briefcase list becomes one map from event key to the ids of its visible
     * FeatureItemBriefcase entries; other briefcase types and hidden ones are skipped. Example:
     * isSingle true, appId "a1", items on events "a1", "a1", "e2" give {"s_a1": [id1, id2], "e2":
     * [id3]}.
     */
    private static Observable<Map<String, List<String>>> splitBriefcasesByEvent(BriefcaseHelper briefcaseHelper, String appId, boolean isSingle) {
        return briefcaseHelper.getBriefcaseObservable()
                .switchMap(briefcases -> Observable.from(briefcases)
                        .ofType(FeatureItemBriefcase.class)
                        .filter(briefcase -> !briefcase.isBriefcaseHidden())
                        .groupBy(briefcase -> {
                            final String event = briefcase.getEvent();
                            // in single mode the app's own event is grouped under the prefixed key
                            return isSingle && appId.equals(event) ? "s_" + appId : event;
                        })
                        .flatMap(FavoritesNotesByEventFragment::collectBriefcaseIds)
                        .toMap(pair -> pair.first, pair -> pair.second));
    }

    /**
     * Collects one group's ids into a single list and pairs it with the group key; the log call
     * runs once when the pipeline is assembled, not per item.
     */
    private static Observable<Pair<String, List<String>>> collectBriefcaseIds(GroupedObservable<String, FeatureItemBriefcase> group) {
        final String eventId = group.getKey();
        final Observable<List<String>> ids = group.map(FeatureItemBriefcase::getId).lift(OperatorToObservableList.instance());
        Timber.d("set bookmarks id collected");
        return ids.map(list -> Pair.create(eventId, list));
    }

    /**
     * flatMap merges the per-event loads in whatever order they finish, so the list order is
     * arbitrary until sortEvents runs. An event whose load fails emits nothing and is missing from
     * the list.
     */
    final Observable<List<BookmarksEvent>> buildBookmarksEventList(Map<String, List<String>> briefcase) {
        return Observable.from(briefcase.keySet())
                .flatMap(event -> {
                    // Each key, including the "s_" form, is resolved to its own stage component so
                    // its config comes from that stage's provider.
                    final HoustonProvider houstonProvider = getComponentForEvent(event).getHoustonProvider();
                    Timber.d("returning obs");
                    // The row count is the number of briefcase ids grouped under this key.
                    return getBookmarksEvent(event, houstonProvider, briefcase.get(event).size());
                })
                .toList();
    }

    /**
     * Emits at most one row per saved config; an error is logged and swallowed, so one bad event
     * doesn't stop the whole list.
     */
    final Observable<BookmarksEvent> getBookmarksEvent(final String stageId, final HoustonProvider provider, final int count) {
        Timber.d("before checking houston");
        return provider.getSavedConfigObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext(config -> Timber.d("config emited"))
                // no saved config yet: load it from the server
                .flatMap(config -> config == null ? provider.pullAndCache() : Observable.just(config))
                .doOnNext(config -> Timber.d("group emited2"))
                .map(config -> createBookmarksEvent(stageId, count, config))
                .onErrorResumeNext(error -> {
                    Timber.e(error, "error while loading event data");
                    return Observable.empty();
                });
    }

    /**
     * App-level config rows use the appearance label, falling back to the application name when it
     * is empty, and the "APP_ICON" marker that the adapter swaps for the local icon drawable. Any
     * other details are treated as EventConfigDetails and use the event card's name and icon URL.
     */
    private BookmarksEvent createBookmarksEvent(String stageId, int count, AppStageConfig config) {
        final ConfigDetails data = config.data;
        final BookmarksEvent event;
        if (data instanceof AppConfigDetails) {
            final String label = ((AppConfigDetails) data).appearance.label;
            final String name = TextUtils.isEmpty(label) ? appMetadataHelper.getApplicationName() : label;
            event = new BookmarksEvent(name, stageId, "APP_ICON", count);
        } else {
            final EventCard card = ((EventConfigDetails) data).card;
            Timber.d("returning bookmark event");
            event = new BookmarksEvent(card.name, stageId, (String) Utils.nullSafe(() -> card.icon.getURL()), count);
        }
        return event;
    }

    private void populateListWithData(List<BookmarksEvent> data) {
        mAdapter.setEvents(data);
        Timber.d("Event are %s", data.toString());
    }

    private void onEventSelected(BookmarksEvent event) {
        final String eventId = event.eventId;
        // the app's own event (plain or prefixed id) opens without an event id
        final String stageId = appId.equals(eventId) || ("s_" + appId).equals(eventId) ? null : eventId;
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(appId, stageId));
    }

    private void sortEvents(List<BookmarksEvent> bookmarks) {
        // Collections.sort is stable, so after the second pass rows keep their name order within
        // each rank. Example: ["Zed"(e2), "Alpha"(e3), "Mid"(appId)] becomes Alpha, Zed, Mid after
        // the first pass and Mid, Alpha, Zed after the second.
        Collections.sort(bookmarks, Utils.compareBy(event -> event.name));
        // the app's own event goes first
        Collections.sort(bookmarks, Utils.compareBy(event -> event.eventId.equals(appId) ? 0 : 1));
    }

    private void onSyncResult(Notification notification) {
        // Any notification, including completion, ends the spinner; only errors are reported to
        // the user.
        mSwipeRefreshLayout.setRefreshing(false);
        if (notification.isOnNext()) {
            Timber.d("breifcases synced");
        } else if (notification.isOnError()) {
            Utils.userError(getActivity(), notification.getThrowable(), getString(R.string.can_not_update_favorites),
                    "Briefcases sync error");
        }
    }

    private void updateOnProfileChanged(Profile profile) {
        // Any profile emission enables refresh in a social app, the only one with a listener; the
        // profile's content is not looked at.
        mSwipeRefreshLayout.setEnabled(appMetadataHelper.isSocial());
    }

    private void updateData() {
        // The value carries no data; only the emission matters.
        updates.onNext((Void) null);
    }

    /**
     * Plain and "s_"-prefixed app ids both resolve to the app-level component with a null stage;
     * any other key is used as the stage id.
     */
    final AppStageComponent getComponentForEvent(String eventStageId) {
        final String stageId;
        final String appId = this.appId;

        if (appId.equals(eventStageId) || ("s_" + appId).equals(eventStageId)) {
            stageId = null;
        } else {
            stageId = eventStageId;
        }

        return BaseBrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, stageId);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Binds BookmarksEvent rows to item views; events starts as an empty list, so getItemCount is
     * 0 until setEvents is called.
     */
    static class EventFavoritesAdapter extends RecyclerView.Adapter<EventFavoritesAdapter.EventViewHolder> {

        Context context;
        Drawable appIconDrawable;
        List<BookmarksEvent> events = Collections.emptyList();
        OnEventClickListener listener;
        LayoutInflater inflater;

        EventFavoritesAdapter(Context context, Drawable appIconDrawable) {
            this.context = context;
            this.appIconDrawable = appIconDrawable;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EventViewHolder(inflater.inflate(R.layout.adapter_item_event_favorites, parent, false));
        }

        @Override
        public void onBindViewHolder(EventViewHolder holder, int position) {
            final BookmarksEvent event = events.get(position);

            holder.mName.setText(event.name);
            holder.mCount.setText(String.valueOf(event.count));

            //if app icon, load it manually
            if ("APP_ICON".equals(event.iconUrl)) {
                Picasso.with(context).cancelRequest(holder.mIcon);
                holder.mIcon.setImageDrawable(appIconDrawable);
            } else {
                Picasso.with(context)
                        .load(event.iconUrl)
                        .placeholder(R.drawable.placeholder_event)
                        .fit()
                        .into(holder.mIcon);
            }

            // Binding sets a fresh click listener per row so each click passes that row's event;
            // listener must be set before the first click.
            holder.itemView.setOnClickListener(v -> listener.onEventClick(event));
        }

        public void setEvents(List<BookmarksEvent> events) {
            this.events = events;
            notifyDataSetChanged();
        }

        public void setListener(OnEventClickListener listener) {
            this.listener = listener;
            // Rebinding makes visible rows pick up the new listener.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        static class EventViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.count)
            TextView mCount;
            @BindView(R.id.icon)
            ImageView mIcon;

            public EventViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        interface OnEventClickListener {
            void onEventClick(BookmarksEvent event);
        }

    }

}
