/*
 * Shows a schedule as one swipeable page per day, with a date tab strip, a favorites FAB and
 * search and filter menu items. onCreate builds an empty adapter and a no-content toggle, derives
 * per-schedule preference keys, and turns the application config into a single replayed
 * ScheduleFeature stream. onViewCreated wires the pager, tabs, colors and page listeners, then
 * subscribes that stream so showFeature fills the pager and picks the first page from saved state,
 * today's remembered page or the nearest upcoming day. The options menu combines the same feature
 * stream with its flattened sessions and the colors to set search and filter visibility. Injection
 * of sharedPrefs and houstonProvider must happen before onCreate, and onCreate must run before
 * onViewCreated and menu creation.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.ScrollableContainer;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;
import com.jakewharton.rx.transformer.ReplayingShare;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

public class SchedulePagerFragment extends BaseAppFragment implements AppStageInjectable,
        SchedulePagerTabStripView.DateTitleAdapter {
    /**
     * Bundle key under which the current pager index survives recreation; it is read back in
     * showFeature.
     */
    public static final String SELECTED_PAGE = "selected_page";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.no_content)
    View mNoContentView;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    SchedulePagerTabStripView mTabs;
    @BindView(R.id.fab)
    FloatingActionButton mFab;
    @BindColor(R.color.dark_blue_sky)
    int mFabColor;
    /**
     * The schedule's feature id: it selects the feature from the config, keys the preferences and
     * is passed to every page and the follow-up screens.
     */
    String appStageId;
    String featureId;
    SchedulePagerAdapter mAdapter;
    SharedPreferences sharedPrefs;
    /**
     * Day of year of the last visit is saved under key.
     */
    String lastDayOfVisitKey;
    /**
     * Currently selected item is saved under key.
     */
    String lastVisitedDayKey;
    /**
     * Day of year captured once in onCreate. It is stored with each page selection and compared in
     * showFeature to tell whether the last visit was today.
     */
    int todayDatOfYear;
    private Observable<ScheduleFeature> scheduleFeatureObservable;
    private Observable<Pair<Integer, Integer>> applicationColors;
    private SerialSubscription menuItemsSubscription;
    HoustonProvider houstonProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        mAdapter = new SchedulePagerAdapter(getChildFragmentManager(), featureId, Collections.<Day>emptyList());

        // Only setDays calls notifyDataSetChanged, and that happens after the view exists. So this
        // observer can safely touch the views to swap between pager plus tabs and the no-content
        // view.
        mAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (mAdapter.getCount() > 0) {
                    mViewPager.setVisibility(View.VISIBLE);
                    mTabs.setVisibility(View.VISIBLE);
                    mNoContentView.setVisibility(View.GONE);
                } else {
                    mViewPager.setVisibility(View.GONE);
                    mTabs.setVisibility(View.GONE);
                    mNoContentView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Appending featureId keeps the remembered day separate for each schedule, for example
        // "LAST_VISITED_DAT_AT_" plus the id.
        lastDayOfVisitKey = "LAST_DAY_I_LOOKED_AT_" + featureId;
        lastVisitedDayKey = "LAST_VISITED_DAT_AT_" + featureId;

        todayDatOfYear = LocalDate.now().getDayOfYear();

        // ReplayingShare shares one upstream subscription and replays the latest feature to later
        // subscribers. The view and menu subscriptions therefore get the current value at once,
        // without reloading the config.
        scheduleFeatureObservable = houstonProvider.getApplicationConfig()
                .map(SchedulePagerConfigMapper.create(this))
                .compose(ReplayingShare.instance());

        applicationColors = houstonProvider.getApplicationColors();

        // Holds a subscriber from creation onward, so the shared upstream is already connected
        // when the view and menu subscribe.
        addSubscription(scheduleFeatureObservable.subscribe(RxUtils.<ScheduleFeature>nop()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTabs.setDateTitleAdapter(this);
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.normal_margin));
        // Keeps up to three pages on each side of the current one alive, so nearby days are not
        // rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(3);

        // Starts hidden without animation; showFeature later decides whether the FAB appears.
        mFab.hide(false);
        Utils.setFabColor(mFab, mFabColor);

        mViewPager.setAdapter(mAdapter);

        mTabs.setViewPager(mViewPager);

        getBaseActivity().setSupportActionBar(mToolbar);

        Action1<Pair<Integer, Integer>> eventualDataConsumer = SchedulePagerPairConsumer.create(this);

        // Applies the stored colors synchronously before the live stream emits, so the first frame
        // is already tinted. toBlocking().first() waits on the calling thread and throws if the
        // stream completes empty.
        eventualDataConsumer.call(houstonProvider.getSavedApplicationColors().toBlocking().first());

        addViewSubscription(applicationColors.subscribe(eventualDataConsumer));

        // This listener is attached or detached in showFeature depending on whether the FAB is
        // offered. While attached, every page change brings the FAB back.
        final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showFAB(true);
            }
        };

        // Each selection records both today's day of year and the page index, so a same-day return
        // can restore the page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                Timber.d("saving", new Object[0]);
                sharedPrefs.edit()
                        .putInt(lastDayOfVisitKey, todayDatOfYear)
                        .putInt(lastVisitedDayKey, i)
                        .apply();
            }
        });

        // Subscribed per view with this view's savedInstanceState, so after recreation the first
        // page comes from the bundle rather than the preferences.
        addViewSubscription(scheduleFeatureObservable.subscribe(
                SchedulePagerFeatureConsumer.create(this, pageListener, savedInstanceState)));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_PAGE, mViewPager.getCurrentItem());
    }

    /**
     * The flag chooses visibility, not animation: true shows and false hides, and both animate.
     */
    final void showFAB(boolean animated) {
        if (animated) {
            mFab.show(true);
        } else {
            mFab.hide(true);
        }
    }

    @Override
    public LocalDate getPageDate(final int position) {
        // Called by the tab strip; position must be below the adapter's count.
        return mAdapter.days.get(position).date;
    }

    @OnClick(R.id.fab)
    protected void onMyScheduleFabClick() {
        getBaseActivity().switchContent(
                FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_filter, menu);

        final MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        final MenuItem filterMenuItem = menu.findItem(R.id.menu_filter_item);

        // One SerialSubscription lives per view. When the menu is recreated, set() unsubscribes
        // the previous combined stream, so old menu items stop receiving updates.
        if (menuItemsSubscription == null || menuItemsSubscription.isUnsubscribed()) {
            menuItemsSubscription = new SerialSubscription();
            addViewSubscription(menuItemsSubscription);
        }

        // combineLatest emits only after all three sources have emitted once. After that it
        // re-emits whenever the feature, its flattened sessions or the colors change.
        menuItemsSubscription.set(Observable.combineLatest(
                scheduleFeatureObservable,
                scheduleFeatureObservable.flatMap(SchedulePagerFeatureMapper.instance()),
                applicationColors,
                ScheduleTripleCombiner.instance())
                .subscribe(SchedulePagerMenuConsumer.create(this, menu, searchMenuItem, filterMenuItem)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 27 is the request code used by onMenuItemClick for the filter screen. Only a confirmed
        // result opens the filtered list with the returned filter data.
        if (requestCode == 27 && resultCode == Activity.RESULT_OK) {
            ScheduleFiltersFragment.ScheduleFilterData filterData = data.getParcelableExtra("filter");
            getBaseActivity().switchContent(ScheduleFilteredListFragment.create(featureId, filterData));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getTitle(Context context) {
        return (String) Utils.nullSafe(SchedulePagerSupplier.create(this));
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    static Object getPagerConfig(SchedulePagerFragment fragment, AppStageConfig config) {
        // The cast fails with ClassCastException if the feature stored under featureId is not a
        // ScheduleFeature.
        return (ScheduleFeature) config.data.getFeatureById(fragment.featureId);
    }

    /**
     * colors.first is the background and colors.second the foreground. The foreground tints text,
     * the navigation icon and the toolbar menu icons.
     */
    static void applyColors(SchedulePagerFragment fragment, Pair<Integer, Integer> colors) {
        fragment.mTabs.setBackgroundColor(colors.first);
        fragment.mTabs.setForegroundColor(colors.second);
        fragment.mToolbar.setNavigationIcon(Utils.tintedDrawable(fragment.getBaseActivity(), R.drawable.ic_nav_drawer,
                colors.second));
        fragment.mToolbar.setBackgroundColor(colors.first);
        fragment.mToolbar.setTitle(fragment.getTitle(fragment.getActivity()));
        fragment.mToolbar.setTitleTextColor(colors.second);
        fragment.mToolbar.setSubtitleTextColor(colors.second);
        MenuTint.colorIcons(fragment.getActivity(), fragment.mToolbar.getMenu(), colors.second);
    }

    static void onFeature(SchedulePagerFragment fragment, ViewPager.SimpleOnPageChangeListener pageListener,
                          Bundle savedInstanceState, ScheduleFeature feature) {
        fragment.showFeature(pageListener, savedInstanceState, feature);
    }

    /** Shows the feature's days, offers the FAB and picks the day to show first. */
    final void showFeature(ViewPager.SimpleOnPageChangeListener pageListener, Bundle savedInstanceState,
                           ScheduleFeature feature) {
        // Defaults to the first page, which is also the fallback when days is empty.
        int selectedDay = 0;
        List<Day> days = feature.days;
        mAdapter.setDays(days);

        // The FAB, its page listener and the scroll tracking are set up only when the FAB is not
        // hidden and the feature is not personalized. switchMap drops the previous page's stream
        // whenever another page becomes primary.
        if (!isFabHidden() && !feature.isPersonalized()) {
            mFab.show(true);
            mViewPager.addOnPageChangeListener(pageListener);
            addViewSubscription(mAdapter.observePrimaryItem()
                    .filter(RxUtils.notNull)
                    .switchMap(ScrollableContainerObservableMapper.instance())
                    .subscribe(SchedulePagerScrollConsumer.create(this)));
        } else {
            mFab.hide(true);
            mViewPager.removeOnPageChangeListener(pageListener);
        }

        // UTC is passed as the fallback zone when reading the feature's time zone fails.
        ZoneId eventZone = Utils.errorSafeResult(SchedulePagerFeatureSupplier.create(feature),
                ZoneId.of("UTC"));
        ZoneId deviceZone = ZoneId.systemDefault();
        LocalDateTime now = LocalDateTime.now();
        // Offsets are compared at the current moment, so two zones that differ only during
        // daylight saving produce a subtitle only part of the year. For example, with an event
        // zone of UTC and a device at +02:00, the subtitle gets "UTC" and an empty offset string.
        ZoneOffset eventOffset = now.atZone(eventZone).getOffset();
        // show the event time zone when it differs from the device one
        if (!now.atZone(deviceZone).getOffset().equals(eventOffset)) {
            String subtitle = getString(R.string.timzeone_s, eventZone.getId(),
                    eventOffset.getTotalSeconds() == 0 ? "" : eventOffset.getId());
            mToolbar.setSubtitle(subtitle);
        }

        if (savedInstanceState == null) {
            // -1 means nothing was stored; a match means a page was selected earlier on the same
            // day of year.
            if (sharedPrefs.getInt(lastDayOfVisitKey, -1) == todayDatOfYear) {
                Timber.d("today is the same day, loading last opened schedule day", new Object[0]);
                int lastVisitedDay = sharedPrefs.getInt(lastVisitedDayKey, -1);
                Timber.d("last visited day is %d", lastVisitedDay);
                // The count check guards against a stored index beyond a schedule that has since
                // lost days.
                if (lastVisitedDay != -1 && lastVisitedDay < mAdapter.getCount()) {
                    mViewPager.setCurrentItem(lastVisitedDay, false);
                }
            } else {
                LocalDate today = LocalDate.now(eventZone);
                // This branch runs only when today is strictly before the last day. Otherwise the
                // last page is chosen, or page 0 for an empty list.
                if (days.size() > 0 && today.isBefore(days.get(days.size() - 1).date)) {
                    // select the closest day that is not in the past
                    int minDistance = Integer.MAX_VALUE;
                    for (int i = 0; i < days.size(); i++) {
                        LocalDate date = days.get(i).date;
                        int distance = (int) Math.abs(ChronoUnit.DAYS.between(today, date));
                        // Past days are skipped even when they are closer. For example, with days
                        // Jun 1, Jun 3 and Jun 5 and today Jun 2: Jun 1 is skipped as past, Jun 3
                        // at distance 1 wins, and Jun 5 at distance 3 loses, so index 1 is
                        // selected.
                        if (distance < minDistance && date.compareTo(today) >= 0) {
                            selectedDay = i;
                            minDistance = distance;
                        }
                    }
                    mViewPager.setCurrentItem(selectedDay);
                } else {
                    mViewPager.setCurrentItem(days.size() > 0 ? days.size() - 1 : selectedDay);
                }
            }
        } else {
            // getInt returns 0 when the key is absent, so a bundle without the key selects the
            // first page.
            int selectedPage = savedInstanceState.getInt(SELECTED_PAGE);
            if (selectedPage < mAdapter.getCount()) {
                mViewPager.setCurrentItem(selectedPage, false);
            }
        }
    }

    static void onScrollDirection(SchedulePagerFragment fragment, ScrollableContainer.Direction direction) {
        // Only UP hides the FAB. Any other direction, including null, shows it.
        fragment.showFAB(!ScrollableContainer.Direction.UP.equals(direction));
    }

    static Object getFeature(ScheduleFeature feature) {
        // ZoneId.of throws for a blank or unknown zone id.
        return ZoneId.of(feature.settings.timeZone);
    }

    static Object getPagerFeature(ScheduleFeature feature) {
        // Flattens every day's sessions into one list, emitted once, for the menu's visibility
        // checks.
        return Observable.from(feature.days).flatMapIterable(SchedulePagerDayMapper.instance()).toList();
    }

    static Object getPagerDay(Day day) {
        return day.sessions;
    }

    static void updateMenu(SchedulePagerFragment fragment, Menu menu, MenuItem searchMenuItem, MenuItem filterMenuItem,
                             Triple<ScheduleFeature, List, Pair<Integer, Integer>> triple) {
        Pair<Integer, Integer> colors = triple.third;
        MenuTint.colorIcons(fragment.getActivity(), menu, colors.second);
        fragment.getBaseActivity().getToolbar().setSubtitleTextColor(colors.second);
        ScheduleFeature feature = triple.first;
        List sessions = triple.second;
        // Search is offered only when there is at least one session. Filter depends on
        // ScheduleFiltersHelper finding filters in these sessions.
        boolean hasSessions = !sessions.isEmpty();
        boolean hasFilters = ScheduleFiltersHelper.hasFilters(sessions, feature, fragment.getActivity());
        searchMenuItem.setVisible(hasSessions);
        searchMenuItem.setOnMenuItemClickListener(item -> {
            fragment.getBaseActivity().switchContent(ScheduleFilteredListFragment.create(fragment.featureId));
            return true;
        });
        filterMenuItem.setVisible(hasFilters);
        filterMenuItem.setOnMenuItemClickListener(SchedulePagerMenuItemClickListener.create(fragment, sessions, feature));
    }

    static boolean onMenuItemClick(SchedulePagerFragment fragment, List list, ScheduleFeature feature, MenuItem menuItem) {
        ScheduleFiltersFragment filtersFragment = ScheduleFilteredListFragment
                .createFiltersFragment(list, feature, fragment.getActivity());
        // The result comes back through onActivityResult under the same request code.
        fragment.startActivityForResult(ModalActivity.intent(fragment.getBaseActivity(), filtersFragment), 27);
        return true;
    }

    static Object getPagerData(SchedulePagerFragment fragment) {
        return fragment.getArguments().getString("title");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    private static class SchedulePagerAdapter extends FragmentStatePagerAdapter {
        private List<Day> days;
        private String featureId;
        /**
         * BehaviorSubject hands the current primary page to each new subscriber, so scroll
         * tracking starts on the visible page.
         */
        private BehaviorSubject<ScrollableContainer> primaryItemSubject = BehaviorSubject.create();

        private SchedulePagerAdapter(FragmentManager fm, String featureId, final List<Day> days) {
            super(fm);
            this.featureId = featureId;
            // The adapter keeps its own copy, so later changes to the caller's list do not bypass
            // notifyDataSetChanged.
            this.days = new ArrayList<>(days);
        }

        @Override
        public Fragment getItem(final int position) {
            // Each page is built fresh from the day's id, the feature id and its index.
            return new DayFragmentBuilder(days.get(position).id, featureId, position).build();
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public int getItemPosition(final Object object) {
            // POSITION_NONE: pages are recreated whenever the days change
            return -2;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // ViewPager may report the same page as primary many times. The cast requires every
            // page object to be a ScrollableContainer.
            primaryItemSubject.onNext((ScrollableContainer) object);
        }

        public void setDays(List<Day> days) {
            this.days = new ArrayList<>(days);
            // Besides refreshing the pager, this fires the observer registered in onCreate.
            // Because getItemPosition returns POSITION_NONE, every existing page is rebuilt.
            notifyDataSetChanged();
        }

        public Observable<ScrollableContainer> observePrimaryItem() {
            return primaryItemSubject.asObservable();
        }
    }
}
