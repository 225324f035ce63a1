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
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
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

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Lists the visible quick polls of one session, newest first. It reloads on swipe and on adapter
 * requests, and reports each poll as it scrolls into view.
 */
public class SessionPollsFragment extends BaseAppFragment implements SocialAdapterContainer,
        AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject KeenHelper keenHelper;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @BindView SwipeRefreshLayout mSwipeLayout;
    @BindView RecyclerView mRecyclerView;
    @BindView ProgressLayout mProgressLayout;
    @BindDimen int mItemsMargin;

    TimeLineAdapter mSessionPollsAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Seeding with null makes the first subscription in onViewCreated start a load without any
     * user action.
     */
    BehaviorSubject<Void> updates = BehaviorSubject.create((Void)null);

    private PublishSubject<Void> scrolls = PublishSubject.create();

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
        // The adapter is created here so it outlives a recreated view. That lets the check below
        // show cached content at once instead of the progress state.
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

        mProgressLayout.switchState(
                mSessionPollsAdapter.getItemCount() > 0
                        ? ProgressLayout.State.CONTENT :
                        ProgressLayout.State.PROGRESS);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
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

        // A swipe reloads the polls and also refreshes hub settings, whose result is ignored.
        mSwipeLayout.setOnRefreshListener(() -> {
            updates.onNext(null);
            addSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
        });

        // Reload requests from the adapter feed the same stream as swipes.
        addSubscription(
                mSessionPollsAdapter
                        .getUpdatesRequests()
                        .map(request -> (Void) null)
                        .subscribe(updates)
        );

        // Each update starts a fresh load. materialize turns a failed load into a notification, so
        // the updates stream survives and later swipes still work. Polls are sorted by createdAt,
        // newest first.
        addSubscription(
                updates
                        .switchMap(update -> socialProvider.pollsForSession(sessionId)
                                .flatMap(response -> Observable.from(response.items)
                                        .filter(item -> (item.entry.hidden == null || !item.entry.hidden.status)
                                                && item.getTimeLineType() != TimeLineItem.EntryType.QUICK_POLL_HIDDEN
                                                && !"draft".equals(item.entry.status))
                                        .toList()
                                        .doOnNext(polls -> Collections.sort(polls,
                                                Collections.reverseOrder(Utils.compareBy(poll -> poll.entry.createdAt)))))
                                .materialize())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notification -> {
                            // The refresh spinner and progress state are cleared on both success
                            // and failure.
                            mSwipeLayout.setRefreshing(false);
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                            if (notification.isOnNext()) {
                                // The adapter gets its own copy of the list.
                                mSessionPollsAdapter.swap(new ArrayList<>(notification.getValue()));
                            } else if (notification.isOnError()) {
                                Utils.userError(getActivity(), notification.getThrowable(),
                                        getString(R.string.unable_to_update_polls),
                                        "session polls load failed for %s", sessionId);
                            }
                        })
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        addResumeSubscription(
                RxUtils
                        .visibleScrollableItems(scrolls.startWith((Void) null), () -> {
                            // positions of the currently visible items
                            final int first = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
                            // findFirstVisibleItemPosition and findLastVisibleItemPosition return
                            // -1 when nothing is laid out, so both are clamped to 0. For example,
                            // first 2 and last 5 give count 3 and range(2, 4), which covers
                            // positions 2 to 5. An empty adapter gives range(0, 0), which emits
                            // nothing.
                            final int count = Math.max(0, mLayoutManager.findLastVisibleItemPosition()) - first;
                            return Observable.range(first, (mSessionPollsAdapter.getItemCount() > 0 ? 1 : 0) + count)
                                    .map(mSessionPollsAdapter::getItem)
                                    .ofType(QuickPollTimeLineItem.class);
                        })
                        .subscribe(
                        item -> keenHelper.reportViewQuickPoll(item.entry, "session", sessionId),
                        e -> timber.log.Timber.e(e, "What the heck, error while poll reporting")
                )
        );
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.session_polls);
    }

    /**
     * Swipe-to-refresh stays enabled whatever the adapter asks.
     */
    @Override
    public void disableSwipeToRefresh(boolean disabled) {
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

}
