/*
 * Shows the announcements as a list. The app config gives the events and the app's label. The
 * facade's notification updates, filtered against the clear marks held by the briefcase helper,
 * give the rows, and both reach the adapter on the main thread. onViewCreated builds every stream
 * and ties it to the view through addViewSubscription. The static methods are the bodies that
 * small one-method classes such as NotificationCenterPeriodicListAction forward to, so those
 * classes hold at most the fragment, adapter or helper they need. A pull, a timer and each later
 * profile start a reload or a sync.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.NotificationsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The announcements of the app and its events, newest first, each with its event. A tap opens one
 * and clears it, so that it leaves the list and the menu's counter; the list reloads on a pull and
 * every few minutes.
 */
public class NotificationCenterFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * This is the period of Observable.interval in onViewCreated, so with 5 the first reload fires
     * five minutes after the view is made and then again every five minutes.
     */
    private static final long RELOAD_MINUTES = 5;

    /**
     * These are filled by component.inject in injectMembers, and onViewCreated reads all three, so
     * injection has to happen before the view is created.
     */
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject HoustonProvider houstonProvider;
    @Inject ProfileReactiveDataset profileDataset;

    /**
     * The view binder sets these and its unbinder nulls them, so the static handlers that touch
     * them rely on the view still existing.
     */
    @BindView(R.id.swipe_refresh_layout) NotifyingSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_view) ListView mListView;
    @BindView(R.id.empty_view) View mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_center;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final NotificationsAdapter adapter = new NotificationsAdapter(getActivity());
        mListView.setAdapter(adapter);
        // The ListView itself shows mEmptyView while the adapter has no items, so nothing here
        // toggles it.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(NotificationItemClickListener.create(this, adapter));
        final NotifyingSwipeRefreshLayout layout = mSwipeRefreshLayout;
        layout.setOnRefreshListener(SwipeRefreshListener.create(this, layout));
        final BriefcaseHelper briefcaseHelper = getBaseActivity().getBriefcaseHelper();
        final ReactiveDataFacade facade = reactiveDataFacade;

        // one pull of the config gives the events and the app's name
        final Observable<AppStageConfig> configs = houstonProvider.getApplicationConfig().replay(1).refCount();
        // Config data of any type other than AppConfigDetails gives an empty event list rather
        // than an error. configs is shared through replay(1).refCount(), so this stream and the
        // label stream use one config request.
        final Observable<List<EventCardTuple>> events = configs
                .map(config -> config.data instanceof AppConfigDetails
                        ? ((AppConfigDetails) config.data).events : Collections.<EventCardTuple>emptyList());
        // briefcases only acts as a trigger: the combiner returns the loaded list, so a change of
        // briefcases runs the mapper again over the last loaded list. Nothing is emitted until
        // both sources have emitted once.
        final Observable<List> notifications = Observable.combineLatest(facade.getNotificationsUpdates(),
                briefcaseHelper.getBriefcaseObservable(), (loaded, briefcases) -> loaded)
                .map(NotificationListMapper.create(briefcaseHelper));
        // The pair is built in the order events, notifications and is delivered on the main
        // thread. As with any Rx subscription, an error ends it.
        addViewSubscription(Observable.combineLatest(events, notifications, ListPairCombiner.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationPairAction.create(this, adapter), NotificationCenterThrowableConsumer.getInstance()));
        // Only AppConfigDetails carries a label; any other config data maps to null here.
        addViewSubscription(configs
                .map(config -> config.data instanceof AppConfigDetails ? ((AppConfigDetails) config.data).appearance.label : null)
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationCenterStringAction.create(this), NotificationCenterThrowableAction.getInstance()));
        // the marks of the user who signs in come from the server
        addViewSubscription(profileDataset.getUpdates().skip(1).filter(RxUtils.notNull)
                .switchMap(NotificationProfileMapper.create(briefcaseHelper))
                .subscribe(NotificationCenterSyncedAction.getInstance(), NotificationCenterSyncErrorAction.getInstance()));
        // Each tick starts a reload through the mapper built with the facade. switchMap drops a
        // reload still pending when the next tick comes.
        addViewSubscription(Observable.interval(RELOAD_MINUTES, TimeUnit.MINUTES)
                .switchMap(NotificationCenterIdMapper.create(facade))
                .subscribe(NotificationCenterPeriodicListAction.getInstance(), NotificationCenterPeriodicErrorAction.getInstance()));
    }

    /** The notifications that the user has not cleared. */
    static List<Notification> uncleared(BriefcaseHelper briefcaseHelper, List<Notification> notifications) {
        // The set of cleared ids is built first so that each check takes constant time: n
        // notifications against m marks cost about n + m instead of n × m.
        final Set<String> cleared = new HashSet<>();
        for (NotificationClearBriefcase clear : briefcaseHelper.getBriefcasesByType(NotificationClearBriefcase.class)) {
            cleared.add(clear.attrs.notification);
        }
        final List<Notification> shown = new ArrayList<>();
        for (Notification notification : notifications) {
            // Ids are compared in the form NotificationIdMapper gives them, which has to match the
            // notification value stored in each clear mark. Input order is kept, and an empty
            // input gives an empty list.
            if (!cleared.contains(NotificationIdMapper.getInstance().call(notification))) {
                shown.add(notification);
            }
        }
        return shown;
    }

    /**
     * pair.first is the event list and pair.second is the notification list, in the order they
     * were passed to combineLatest. Both casts are unchecked.
     */
    static void showItems(NotificationCenterFragment fragment, NotificationsAdapter adapter, Pair pair) {
        adapter.setItems((List<EventCardTuple>) pair.first, (List<Notification>) pair.second);
    }

    /** Opens the announcement, and clears it. */
    static void onItemClick(NotificationCenterFragment fragment, NotificationsAdapter adapter, AdapterView parent,
                            View view, int position, long id) {
        // The item is read at the tapped position. show returns at once, so the clear mark is
        // written while the dialog is still up.
        final Notification notification = adapter.getItem(position);
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(adapter.getEventName(notification))
                .setMessage(((Announcement) notification).entry.text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        fragment.getBaseActivity().getBriefcaseHelper().clearNotification(notification);
    }

    static void onError(Throwable error) {
        Timber.e(error, "notification center");
    }

    static void onRefresh(NotificationCenterFragment fragment, NotifyingSwipeRefreshLayout layout) {
        // observeOn comes before doOnTerminate, so the spinner stops on the main thread after both
        // success and error.
        fragment.addSubscription(fragment.reactiveDataFacade.reloadNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(SwipeRefreshAction.create(layout))
                .subscribe(NotificationCenterListConsumer.getInstance(), NotificationCenterErrorConsumer.getInstance()));
    }

    static void stopRefreshing(NotifyingSwipeRefreshLayout layout) {
        // This hides the pull spinner once the reload of a refresh has ended.
        layout.setRefreshing(false);
    }

    static void logReloaded(List notifications) {
        Timber.d("%d announcements", notifications.size());
    }

    static void onReloadError(Throwable error) {
        Timber.e(error, "announcements not reloaded");
    }

    /**
     * onErrorResumeNext turns a failed reload into an empty completion, so one failure neither
     * reaches onPeriodicReloadError nor ends the timer, and the next tick tries again.
     */
    static Object reloadOnTick(ReactiveDataFacade facade, Long tick) {
        return facade.reloadNotifications().onErrorResumeNext(Observable.empty());
    }

    static void logPeriodicReload(List notifications) {
        Timber.d("%d announcements", notifications.size());
    }

    static void onPeriodicReloadError(Throwable error) {
        Timber.e(error, "announcements not reloaded");
    }

    /**
     * This runs for each non-null profile after the dataset's first value, because of skip(1) and
     * then the filter; the profile itself is unused. switchMap drops a sync still running when
     * another profile arrives.
     */
    static Object sync(BriefcaseHelper briefcaseHelper, Profile profile) {
        return briefcaseHelper.sync();
    }

    /**
     * This is the same filter as uncleared, taking a raw list and returning Object so it fits an
     * Rx mapper.
     */
    static Object unclearedOf(BriefcaseHelper briefcaseHelper, List notifications) {
        return uncleared(briefcaseHelper, notifications);
    }

    static void logSynced(List<Briefcase> briefcases) {
        Timber.d("%d briefcases synced", briefcases.size());
    }

    static void onSyncError(Throwable error) {
        Timber.e(error, "briefcases not synced");
    }

    /** The app's name stands for the event of the app's own announcements. */
    static void setAppName(NotificationCenterFragment fragment, String appName) {
        ((NotificationsAdapter) fragment.mListView.getAdapter()).setAppName(appName);
    }

    static void onAppNameError(Throwable error) {
        Timber.e(error, "app name");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // The component runs NotificationCenterFragment_MembersInjector, which fills the three
        // @Inject fields.
        component.inject(this);
    }
}
