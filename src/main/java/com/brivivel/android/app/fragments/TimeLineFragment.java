/*
 * Builds the timeline by combining server pages gathered in mServerItems, items posted locally,
 * and the signed-in attendee. Pages are requested by pushing into mPages: null for the newest, and
 * the adapter's last id for the next older page. concatMap loads them one at a time, and the
 * handler replaces or extends mServerItems. mLoading and mAtEnd gate the scroll listener, so only
 * one older page is requested at a time and none after an empty page. Pull-to-refresh, retry,
 * adapter update requests and a posted photo all end in refresh.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * The hub's timeline: what the attendees post, newest first, with the cards of polls, stories,
 * new attendees and the sponsors' ads. Pulling it down brings the newest; scrolling to its end
 * brings older ones. A signed-in user posts photos from here.
 */
public class TimeLineFragment extends BaseAppFragment implements SocialAdapterContainer, AttendeeProfileHost, AppStageInjectable {

    private static final String TITLE_ARG = "title";
    /**
     * Request code matched in onActivityResult to the photo taken by PhotoActivity.
     */
    private static final int REQUEST_PHOTO = 1;

    TimeLineAgregator timeLineAgregator;
    HoustonProvider houstonProvider;
    HubSettingsReactiveDataset hubSettingsDataset;
    ReactiveDataFacade reactiveDataFacade;
    MyAttendeeDataset myAttendeeDataset;
    MyAttendeeDataset myAttendeeDatasetSecond;
    ProfileReactiveDataset profileDataset;
    KeenHelper keenHelper;
    FlowUtils flowUtils;
    LocalTimelineManager localTimelineManager;
    SharedPreferences appSharedPreferences;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.error_view) View mErrorView;

    TimeLineAdapter mAdapter;
    /**
     * Starts as an empty list so the combineLatest below can emit local items before any server
     * page arrives; afterwards it holds every server item loaded so far, newest page first.
     */
    private final BehaviorSubject<List<TimeLineItem>> mServerItems = BehaviorSubject.create(new ArrayList<>());
    /** Each page to load: null for the newest, else the id of the entry that the page comes after. */
    private final PublishSubject<String> mPages = PublishSubject.create();
    /**
     * Set each time the combined stream emits, and null while nobody is signed in;
     * onPostPhotoClick and onActivityResult read it.
     */
    private Attendee mMe;
    /**
     * True from a page request until its result or failure reaches the main thread. It keeps the
     * scroll listener from asking twice and keeps the progress state up during a load.
     */
    private boolean mLoading;
    /**
     * Set once an older page comes back empty; a refresh clears it, since a newest page never sets
     * it.
     */
    private boolean mAtEnd;

    public static TimeLineFragment newInstance(String title) {
        final TimeLineFragment fragment = new TimeLineFragment();
        final Bundle args = new Bundle();
        args.putString(TITLE_ARG, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(TITLE_ARG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated so its items survive a recreated view; the
        // check below then skips the spinner when items are already there.
        mAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mProgressLayout.switchState(mAdapter.getItemCount() == 0 ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
        mSwipeLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);
        // A pull reloads the newest page and also updates the hub settings, whose result is
        // ignored; the spinner stops when the page result arrives.
        mSwipeLayout.setOnRefreshListener(() -> {
            refresh();
            addSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 20 items and the last visible position at 19, the next older page
                // is requested after the adapter's last id, unless a page is already loading or
                // the end was reached.
                if (!mLoading && !mAtEnd && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    mLoading = true;
                    mPages.onNext(mAdapter.getLastId());
                }
            }
        });
        addViewSubscription(mAdapter.getUpdatesRequests().subscribe(request -> refresh()));
        // concatMap waits for each page before starting the next, so pages append in order.
        // materialize turns a failed page into a notification, so one error does not end mPages
        // and later requests still load.
        addViewSubscription(mPages
                .concatMap(before -> reactiveDataFacade.getTimeline(before)
                        .map(page -> Pair.create(before, page.items))
                        .materialize())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notification -> {
                    // Because of materialize, this also runs for each page's completion
                    // notification, so the flags reset on that too.
                    mLoading = false;
                    mSwipeLayout.setRefreshing(false);
                    if (notification.isOnNext()) {
                        // A null before means the newest page, which replaces the list; otherwise
                        // the page is appended to what is held. Example: held [a, b] and a page
                        // after b returning [c] give [a, b, c].
                        final List<TimeLineItem> items = new ArrayList<>(notification.getValue().first == null
                                ? new ArrayList<>() : mServerItems.getValue());
                        items.addAll(notification.getValue().second);
                        // Only an empty older page marks the end; an empty newest page does not.
                        mAtEnd = notification.getValue().first != null && notification.getValue().second.isEmpty();
                        mErrorView.setVisibility(View.GONE);
                        mServerItems.onNext(items);
                    } else if (notification.isOnError()) {
                        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                        // The error view shows only when there is nothing to display; with items
                        // already on screen the failure is only logged.
                        mErrorView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        Timber.e(notification.getThrowable(), "timeline not loaded");
                    }
                }));
        // combineLatest emits once each of the three sources has emitted, and again on any change,
        // so a new page, a local post or a sign-in each rebuild the list.
        addViewSubscription(Observable.combineLatest(mServerItems, localTimelineManager.getLocalItems(),
                myAttendeeDataset.getUpdates(), (server, local, me) -> {
                    mMe = me;
                    // The aggregator is told only whether someone is signed in, not who.
                    return timeLineAgregator.aggregate(local, server, me != null);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    mAdapter.swap(items);
                    // While a page is loading the progress state is left alone; the page's result
                    // clears mLoading before publishing its items, and that emission then switches
                    // to content.
                    if (!mLoading) {
                        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    }
                }));
        // Called only after the subscriptions are in place, because mPages is a PublishSubject and
        // would drop a page pushed before them.
        refresh();
    }

    /** Loads the newest page again. */
    final void refresh() {
        mLoading = true;
        mPages.onNext(null);
    }

    @OnClick(R.id.retry_button)
    void onRetryClick() {
        // The error view is hidden and the spinner shown before the reload; its result or failure
        // sets them again.
        mErrorView.setVisibility(View.GONE);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        refresh();
    }

    /** A signed-in user takes the photo to post; anybody else signs in first. */
    @OnClick(R.id.fab)
    void onPostPhotoClick() {
        // mMe stays null until the combined stream has seen a signed-in attendee.
        if (mMe == null) {
            // The flow yields the login or profile-completion fragment, which the activity
            // switches to on the main thread.
            addSubscription(flowUtils.loginOrCompleteProfileFragment()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getBaseActivity()::switchContent));
        } else {
            startActivityForResult(new Intent(getActivity(), PhotoActivity.class), REQUEST_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            // The photo is posted with the current attendee; on success the newest page is
            // reloaded, and a failure is shown to the user.
            addSubscription(localTimelineManager.postPhoto(new File(data.getStringExtra(PhotoActivity.RESULT_IMAGE_PATH)), mMe)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entry -> refresh(), error -> Utils.userError(getActivity(), error,
                            getString(R.string.photo_not_posted), "photo not posted")));
        }
    }

    /** The timeline is the user's own view of the hub. */
    @Override
    public Observable<Attendee> getAttendeeObservable() {
        return myAttendeeDataset.getUpdates().filter(RxUtils.notNull);
    }

    @Override
    public Observable<Boolean> isMe() {
        // Always true, because the attendee given is the signed-in one.
        return Observable.just(true);
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        // The swipe gesture is off while disable is true.
        mSwipeLayout.setEnabled(!disable);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
