/*
 * Lists one session's quick polls, newest first, in a RecyclerView with pull-to-refresh, and
 * reports the polls the user sees. Reloads are driven by the updates subject, which holds an
 * initial value and also receives adapter update requests and refresh gestures. Each value starts
 * a fresh pollsForSession request through switchMap, and its materialized result is applied on the
 * main thread by consumeData. Scroll events feed a separate stream, active from resume, that looks
 * up the visible poll items and reports each one to keenHelper.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class SessionPollsFragment extends BaseAppFragment implements SocialAdapterContainer,
        AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject KeenHelper keenHelper;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindDimen(R.dimen.polls_items_margin) int mItemsMargin;

    TimeLineAdapter mSessionPollsAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * The seed value makes the switchMap subscription load at once; each later value cancels any
     * request still in flight and starts a new one.
     */
    BehaviorSubject<Void> updates = BehaviorSubject.create((Void)null);

    /**
     * Emits a bare tick on every scroll callback; only the timing matters.
     */
    private PublishSubject<Void> scrolls = PublishSubject.create();

    /**
     * Filled from the fragment arguments set by the builder that newInstance uses.
     */
    @Arg String sessionId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_session_polls;
    }

    public static SessionPollsFragment newInstance(String referenceId) {
        return new SessionPollsFragmentBuilder(referenceId).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created in onCreate, so it keeps its items when the view is recreated;
        // the state check below then shows content straight away.
        mSessionPollsAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);

        mSwipeLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_light_blue,
                R.color.appearance_light_blue,
                R.color.appearance_light_blue
        );

        // With items already in the adapter the content shows; otherwise the spinner shows until
        // the first consumeData call.
        mProgressLayout.switchState(
                mSessionPollsAdapter.getItemCount() > 0
                        ? ProgressLayout.State.CONTENT :
                        ProgressLayout.State.PROGRESS);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds the margin below every item, the last one included.
                outRect.bottom += mItemsMargin;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolls.onNext(null);
            }
        });

        mRecyclerView.setAdapter(mSessionPollsAdapter);

        mSwipeLayout.setOnRefreshListener(SessionPollsRefreshListener.create(this));

        addSubscription(
                mSessionPollsAdapter
                        .getUpdatesRequests()
                        .map(PollsUpdateRequestMapper.instance())
                        .subscribe(updates)
        );

        // Each load is materialized, so a failed request arrives as a Notification value instead
        // of ending this subscription, and later refreshes still work.
        addSubscription(
                updates
                        .switchMap(SessionPollsVoidMapper.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SessionPollsDataConsumer.create(this))
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        addResumeSubscription(
                RxUtils
                        .visibleScrollableItems(scrolls.startWith((Void) null), SessionPollsSupplier.create(this))
                        .subscribe(SessionPollsItemConsumer.create(this), SessionPollsErrorConsumer.instance())
        );
    }

    static void refreshPolls(SessionPollsFragment fragment) {
        fragment.updates.onNext(null);
        // A refresh also updates the hub settings dataset; that result is ignored.
        fragment.addSubscription(fragment.hubSettingsDataset.update().subscribe(RxUtils.nop()));
    }

    static Object toPollsUpdate(BaseSocialContentAdapter.UpdateRequest request) {
        // The content of the request is ignored; any request simply causes a full reload.
        return (Void) null;
    }

    static Object reloadPolls(SessionPollsFragment fragment, Void update) {
        return fragment.socialProvider.pollsForSession(fragment.sessionId)
                .flatMap(PollsListResponseMapper.instance())
                .materialize();
    }

    static Object toPollsList(PollsListResponse response) {
        // Keeps only visible polls, gathers them into one list and sorts it in place before it
        // reaches consumeData.
        return Observable.from(response.items)
                .filter(QuickPollItemMapper.instance())
                .toList()
                .doOnNext(QuickPollsListConsumer.instance());
    }

    static Object toPollItem(QuickPollTimeLineItem item) {
        // Uses the same visibility conditions as SessionFragment.toQuickPoll.
        return (item.entry.hidden == null || !item.entry.hidden.status)
                && item.getTimeLineType() != TimeLineItem.EntryType.QUICK_POLL_HIDDEN
                && !"draft".equals(item.entry.status);
    }

    static void onPollsLoaded(List polls) {
        // Reversing the ascending timestamp comparator puts the newest poll first.
        Collections.sort(polls, Collections.reverseOrder(Utils.compareBy(QuickPollTimeStampMapper.instance())));
    }

    static void consumeData(SessionPollsFragment fragment, Notification<List<TimeLineItem>> notification) {
        // The refresh spinner and progress state are cleared for every notification, including
        // completion, which changes nothing else.
        fragment.mSwipeLayout.setRefreshing(false);
        fragment.mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        if (notification.isOnNext()) {
            // The list is copied before it is handed to the adapter.
            fragment.mSessionPollsAdapter.swap(new ArrayList<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Utils.userError(fragment.getActivity(), notification.getThrowable(),
                    fragment.getString(R.string.unable_to_update_polls),
                    "session polls load failed for %s", fragment.sessionId);
        }
    }

    static Object getPolls(SessionPollsFragment fragment) {
        // positions of the currently visible items
        final int first = Math.max(0, fragment.mLayoutManager.findFirstVisibleItemPosition());
        final int count = Math.max(0, fragment.mLayoutManager.findLastVisibleItemPosition()) - first;
        return Observable.range(first, (fragment.mSessionPollsAdapter.getItemCount() > 0 ? 1 : 0) + count)
                .map(TimeLineItemLookup.create(fragment.mSessionPollsAdapter))
                .ofType(QuickPollTimeLineItem.class);
    }

    static void onPollItem(SessionPollsFragment fragment, QuickPollTimeLineItem item) {
        // Each visible poll is reported with the "session" context and this session's id.
        fragment.keenHelper.reportViewQuickPoll(item.entry, "session", fragment.sessionId);
    }

    static void onPollsError(Throwable e) {
        Timber.e(e, "What the heck, error while poll reporting");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.session_polls);
    }

    @Override
    public void disableSwipeToRefresh(boolean disabled) {
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

}
