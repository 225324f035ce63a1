/*
 * Shows a two-page screen of bookmarks and notes, with tabs whose labels carry live counts and a
 * slide-up selector listing bookmark groups per feature. Each emission of the briefcase list is
 * filtered to this event's visible bookmarks and matched against the item ids of every
 * bookmarkable event feature. The result is one group per feature with a nonzero count, a group
 * for tagged notes whose items belong to no feature, and an "all" group holding the sum, sorted by
 * compareFunction. When the groups arrive, showGroups fills the selector adapter, enables the
 * selector and publishes the chosen group through a BehaviorSubject exposed by
 * getFeatureBriefcaseGroup. The pager adapter creates tabs as pages are instantiated and keeps one
 * count subscription per page position, which is ended when the page is destroyed or the
 * fragment's subscriptions end.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class FavoritesNotesPagerFragment extends SearchableFragment implements FavoritesHost {

    /**
     * Position in this list is the sort rank of a feature's group, as computed by groupOrder, so
     * reordering these entries reorders the selector.
     */
    static final List<Class<? extends Feature>> featureOrder = Arrays.asList(
        //first comes fake feature - "Attendee"
        FakeAttendeeFeature.class,
        ScheduleFeature.class,
        SpeakersFeature.class,
        SponsorsFeature.class,
        StaffFeature.class,
        CompaniesFeature.class,
        ExhibitorsFeature.class,
        AboutFeature.class,
        MapFeature.class,
        NewsFeature.class
    );

    /**
     * Comparator used by toSortedList in groupsOf to order the emitted groups before they reach
     * the selector adapter.
     */
    static final Func2<FeatureBriefcaseGroup, FeatureBriefcaseGroup, Integer> compareFunction =
        Utils.compareFuncBy(BriefcaseGroupKeyFunc.getInstance());

    /**
     * Gives the sort rank of a group. For example, a SpeakersFeature group ranks 2, a feature
     * class absent from featureOrder ranks Integer.MAX_VALUE, and a group with featureId "all"
     * whose class is absent ranks -1, ahead of index 0.
     */
    static Integer groupOrder(FeatureBriefcaseGroup briefcaseGroup) {
            int index = featureOrder.indexOf(briefcaseGroup.featureClazz);
            // features missing from featureOrder go last, the "all" group (-1) goes first
            return index == -1 && !"all".equals(briefcaseGroup.featureId) ? Integer.MAX_VALUE : index;
    }

    /**
     * All injected fields are filled in onAttach, so they are null before it runs and must not be
     * used in field initializers.
     */
    @Inject Context context;

    /**
     * Only briefcase entries whose event equals this id are counted as visible bookmarks or tagged
     * notes.
     */
    @Inject @BriefcaseEventId String briefcaseEventId;
    @Inject AppMetadataHelper naturalOrderHelper;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * appId and eventId are read from the fragment arguments and key the component in onAttach.
     * featureId is optional and preselects a group on first creation.
     */
    String appId;
    String eventId;
    String featureId;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @BindView(R.id.sliding_layout) SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.feature_selector) View mFeatureSelector;
    @BindView(R.id.feature_name) TextView mFeatureName;
    @BindView(R.id.selector_icon) ImageView mSelectorIcon;
    /**
     * Created in onCreate rather than with the view, so it and its selection survive view
     * recreation. onViewCreated reattaches it only when the RecyclerView lacks it.
     */
    FeatureBriefcaseAdapter mFeatureBriefcaseAdapter;

    private Animation mRotateUp;
    private Animation mRotateDown;

    /**
     * Holds the currently selected group and replays the latest one to any new subscriber of
     * getFeatureBriefcaseGroup.
     */
    private BehaviorSubject<FeatureBriefcaseGroup> mBriefcaseGroupSubject = BehaviorSubject.create();

    /**
     * Creates the fragment without a preselected feature, so the adapter's own default selection
     * is used.
     */
    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        return new FavoritesNotesPagerFragmentBuilder(appId, eventId).build();
    }

    /**
     * Takes appId and eventId from the activity and asks for the group of featureId to be selected
     * the first time the groups are shown.
     */
    public static FavoritesNotesPagerFragment newInstance(BaseAppActivity activity, String featureId) {
        return new FavoritesNotesPagerFragmentBuilder(activity.appId, activity.eventId)
            .featureId(featureId)
            .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes_pager;
    }

    @Override
    public Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup() {
        return mBriefcaseGroupSubject.asObservable();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // appId and eventId must already hold their argument values here, because they select the
        // component that fills the @Inject fields.
        BrivivelApplication.getApp(getActivity())
            .getOrCreateAppStageComponent(appId, eventId)
            .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        mRotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
        mFeatureBriefcaseAdapter = new FeatureBriefcaseAdapter(getBaseActivity());
        // Tapping a group in the selector list toggles the selector, which closes it while it is
        // open, and then publishes that group as the selection.
        mFeatureBriefcaseAdapter.setBookmarksClickListener(briefcaseGroup -> {
            selectorToggle();
            setSelectedItem(briefcaseGroup);
        });
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress state stays until showGroups switches to content after the first list of
        // groups is delivered.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        addSubscription(houstonProvider.getApplicationColors()
            .subscribe(PairAction.create(this)));

        // Each view gets a new adapter bound to the current TabLayout. Tab count subscriptions are
        // collected in the adapter's SparseArray by page position.
        final FavoritesPagerAdapter fragmentsAdapter = new FavoritesPagerAdapter(getChildFragmentManager(), mTabLayout,
            appId, eventId);
        mViewPager.setAdapter(fragmentsAdapter);
        // the pages outlive the view, so their tabs' count subscriptions end with it
        addSubscription(Subscriptions.create(() -> {
            for (int i = 0; i < fragmentsAdapter.subscriptions.size(); i++) {
                fragmentsAdapter.subscriptions.valueAt(i).unsubscribe();
            }
        }));

        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // Keeps the tab indicator in step with swipes. Tabs are added by the adapter only as pages
        // are instantiated, so the position is checked against the current tab count first.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout) {
            @Override
            public void onPageSelected(int position) {
                // the tab for this page may not have been created yet
                if (position < mTabLayout.getTabCount()) {
                    super.onPageSelected(position);
                }
            }
        });

        // Disabling touch means the panel can be opened and closed only through selectorToggle,
        // not by dragging.
        mSlidingUpPanelLayout.setTouchEnabled(false);

        // Setting the same adapter again would needlessly reset the RecyclerView, so it is set
        // only when not already attached.
        if (mRecyclerView.getAdapter() != mFeatureBriefcaseAdapter) {
            mRecyclerView.setAdapter(mFeatureBriefcaseAdapter);
        }

        addSubscription(mSearchExpandObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(VoidAction.create(this)));

        // For each briefcase emission, visible bookmarks are collected and then turned into sorted
        // groups.
        Observable<List<FeatureBriefcaseGroup>> groupsObs = getBriefcaseIds(briefcaseHelper)
            .flatMap(BuildGroupsFunc.create(this));

        // Stays disabled until showGroups runs, so the selector cannot be opened over an empty
        // list.
        mFeatureSelector.setEnabled(false);
        mFeatureSelector.setOnClickListener(ViewClickListener.create(this));

        // savedInstanceState is captured so showGroups can tell a first creation from a restore.
        addSubscription(groupsObs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BundleListAction.create(this, savedInstanceState)));
    }

    /**
     * Updates the selector label and pushes the group to the subject, so every subscriber of
     * getFeatureBriefcaseGroup receives it.
     */
    final void setSelectedItem(FeatureBriefcaseGroup briefcaseGroup) {
        mFeatureName.setText(briefcaseGroup.featureName);
        mBriefcaseGroupSubject.onNext(briefcaseGroup);
    }

    /**
     * The opposite rotation is cancelled before starting the new one, so a quick double toggle
     * does not leave the arrow mid-turn.
     */
    final void selectorToggle() {
        if (!isSelectorHidden()) {
            hideSelector();
            mRotateUp.cancel();
            mSelectorIcon.startAnimation(mRotateDown);
        } else {
            showSelector();
            mRotateDown.cancel();
            mSelectorIcon.startAnimation(mRotateUp);
        }
    }

    /**
     * Each emission of the helper's briefcase observable is mapped to a new list, so the groups
     * are rebuilt every time the briefcase changes.
     */
    private Observable<List<FeatureItemBriefcase>> getBriefcaseIds(BriefcaseHelper briefcaseHelper) {
        return briefcaseHelper.getBriefcaseObservable()
            .flatMap(FragmentListFunc.create(this));
    }

    /**
     * getEventFeatures emits a new feature stream whenever the features change. switchMap drops
     * the grouping in progress for the old stream and groups the new one against the same bookmark
     * list.
     */
    final Observable<List<FeatureBriefcaseGroup>> buildFeatureBriefcaseGroups(final List<FeatureItemBriefcase> featureItemBriefcases) {

        final Observable<List<FeatureBriefcaseGroup>> groupsObs = getEventFeatures(houstonProvider, attendeesDataset, hubSettingsDataset)
               .switchMap((Func1) ListObservableFunc.create(this, featureItemBriefcases));

        Timber.d("returning obs", new Object[0]);

        return groupsObs;
    }

    /**
     * first is the background color of the toolbar and tab strip. second colors tab text, the
     * indicator, the selector label, the arrow icon, the navigation icon and the menu icons.
     */
    final void applyColors(Pair<Integer, Integer> colors) {
                mTabLayout.setBackgroundColor(colors.first);
                mTabLayout.setTabTextColors(colors.second, colors.second);
                mTabLayout.setSelectedTabIndicatorColor(colors.second);
                mFeatureName.setTextColor(colors.second);
                mSelectorIcon.setImageDrawable(Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_down,
                    colors.second));
                // The title is cleared because the toolbar shows the tab layout and selector
                // instead of a text title.
                mToolbar.setTitle("");
                mToolbar.setBackgroundColor(colors.first);
                mToolbar.setNavigationIcon(Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back,
                    colors.second));
                mToolbar.setNavigationOnClickListener(ActionClickListener.create(this));
                MenuTint.colorIcons(getActivity(), mToolbar.getMenu(), colors.second);
    }

    final void onNavigationClick(View view) {
        getBaseActivity().onBackPressed();
    }

    final void onHideSelector(Void ignored) {
        hideSelector();
    }

    final void onSelectorClick(View view) {
        selectorToggle();
    }

    /**
     * featureId is applied only when savedInstanceState is null, so after a restore the adapter's
     * restored selection is not overridden. The selected group is then published even if it did
     * not change.
     */
    final void showGroups(Bundle savedInstanceState, List<FeatureBriefcaseGroup> briefcaseGroups) {
                mFeatureSelector.setEnabled(true);
                mFeatureBriefcaseAdapter.setItemGroups(briefcaseGroups);
                if (savedInstanceState == null && !TextUtils.isEmpty(featureId)) {
                    mFeatureBriefcaseAdapter.setSelectedFeature(featureId);
                }
                setSelectedItem(mFeatureBriefcaseAdapter.getSelectedFeatureGroup());
                mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                Timber.d("Feature groups are %s", briefcaseGroups.toString());
    }

    /**
     * ofType drops every entry that is not a FeatureItemBriefcase, such as notes. An empty input
     * yields an empty list, not an absent one.
     */
    final Observable<List<FeatureItemBriefcase>> visibleBookmarks(List briefcases) {
        return Observable.from(briefcases)
                .ofType(FeatureItemBriefcase.class)
                .filter(BriefcaseItemFunc.create(this))
                .toList();
    }

    /**
     * A bookmark counts only if it is not hidden and belongs to the injected briefcase event.
     */
    final Boolean isVisibleBookmark(FeatureItemBriefcase briefcase) {
        return !briefcase.isBriefcaseHidden() && briefcase.getEvent().equals(briefcaseEventId);
    }

    /**
     * Both branches of the final merge read featureGroupsObs. One sums the counts into the "all"
     * group and the other passes the individual groups through, so the total always equals the sum
     * of the listed groups, including the removed-items group.
     */
    @SuppressWarnings("unchecked")
    final Observable<List<FeatureBriefcaseGroup>> groupsOf(List<FeatureItemBriefcase> featureItemBriefcases,
                                                                       Observable<BookmarkableFeature> features) {
                   // ids of all bookmarkable items of all features
                   Observable<Set<String>> featureItemIdsObs = features
                           .flatMap(FeatureItemsIdFunc.create(this))
                           .reduce(new HashSet<String>(), SetMergeFunc.getInstance());

                   // notes whose items are no longer part of any feature
                   Observable<FeatureBriefcaseGroup> removedGroupObs = briefcaseHelper.getBriefcaseObservable()
                           .flatMap(ListMapFunc.create(this))
                           .flatMap((Func1) ListWithObservableFunc.create(this, featureItemIdsObs))
                           .first()
                           .filter(BriefcaseGroupFunc.getInstance());

                   // groupOf returns null for features without matching bookmarks, and those nulls
                   // are filtered out before merging in the removed-items group.
                   Observable<FeatureBriefcaseGroup> featureGroupsObs = features
                           .flatMap(FeatureListFunc.create(this, featureItemBriefcases))
                           .filter(RxUtils.notNull)
                           .mergeWith(removedGroupObs);

                   // Example: Speakers with 3, Schedule with 2 and a removed group with 1 reduce
                   // to 0+3+2+1 = 6, giving an "all" group of 6 next to the three groups.
                   return Observable.merge(
                           featureGroupsObs
                                   .reduce(0, GroupPositionFunc.getInstance())
                                   .map(PositionFunc.create(this)),
                           featureGroupsObs)
                           .toSortedList(compareFunction);
    }

    /**
     * Merge step for collecting ids: adds itemIds into collectedIds and returns that same set, so
     * the accumulator is changed in place.
     */
    static Set<String> getItemsIdAndAssociatedBriefcaseItemsId(Set<String> itemIds, Set<String> collectedIds) {
                               collectedIds.addAll(itemIds);
                               return collectedIds;
    }

    /**
     * Only NoteBriefcase entries pass ofType. Visible tagged notes are then mapped by
     * NoteItemIdFunc into the list that removedGroupOf checks.
     */
    final Observable<List<String>> taggedNoteItemIds(List briefcases) {
        return Observable.from(briefcases)
                                   .ofType(NoteBriefcase.class)
                                   .filter(NoteBriefcaseFunc.create(this))
                                   .map(NoteItemIdFunc.getInstance())
                                   .toList();
    }

    /**
     * Notes without a tag or from another event are never counted as removed items.
     */
    final Boolean isVisibleTaggedNote(NoteBriefcase note) {
        return !note.isBriefcaseHidden()
                                           && note.attrs.tag != null
                                           && note.getEvent().equals(briefcaseEventId);
    }

    /**
     * Each emitted set of feature item ids yields one removed-items group for the given note ids.
     */
    final Observable<FeatureBriefcaseGroup> removedGroup(Observable<Set<String>> featureItemIdsObs,
                                                                     List<String> noteItemIds) {
        return featureItemIdsObs.map(SetListFunc.create(this, noteItemIds));
    }

    /**
     * Counts note ids absent from every feature. For example, note ids [a, b, c] against item ids
     * {a} give 2. Duplicate ids are counted each time, and an empty list gives 0.
     */
    final FeatureBriefcaseGroup removedGroupOf(List<String> noteItemIds, Set<String> itemIds) {
                               int removedCount = 0;
                               for (String noteItemId : noteItemIds) {
                                   if (!itemIds.contains(noteItemId)) {
                                       removedCount++;
                                   }
                               }
                               return FeatureBriefcaseGroup.removed(context, removedCount);
    }

    /**
     * True for any group with a nonzero count, so a group with count 0 fails this check.
     */
    static Boolean hasCount(FeatureBriefcaseGroup briefcaseGroup) {
        return briefcaseGroup.count != 0;
    }

    /**
     * A personalized ScheduleFeature is flagged so that schedule bookmarks are excluded from its
     * count by matchesBriefcaseItem.
     */
    final Observable<FeatureBriefcaseGroup> featureGroup(List<FeatureItemBriefcase> featureItemBriefcases,
                                                              BookmarkableFeature feature) {
                               Feature baseFeature = (Feature) feature;
                               boolean personalized = baseFeature instanceof ScheduleFeature
                                       && ((ScheduleFeature) baseFeature).isPersonalized();
                               return getFeatureItemsId(feature).flatMap(
                                       FeatureSetFunc.create(featureItemBriefcases, personalized, baseFeature, feature));
    }

    /**
     * Counts the bookmarks that match the feature's item ids and turns that count into one group.
     */
    static Observable<FeatureBriefcaseGroup> countedGroup(List<FeatureItemBriefcase> featureItemBriefcases,
            boolean personalized, Feature baseFeature, BookmarkableFeature feature, Set<String> itemIds) {
        return Observable.from(featureItemBriefcases)
                                       .filter(BriefcaseItemSetFunc.create(personalized, itemIds))
                                       .count()
                                       .map(FeatureIndexFunc.create(baseFeature, feature));
    }

    /** A personalized schedule does not count schedule bookmarks. */
    static Boolean matchesBriefcaseItem(boolean personalized, Set<String> itemIds, FeatureItemBriefcase briefcase) {
        // Otherwise a bookmark matches when its item id is one of the feature's item ids. For
        // example, item "s1" matches when itemIds is {s1, s2}.
        return personalized && briefcase instanceof ScheduleBriefcase
                                               ? false
                                               : itemIds.contains(briefcase.getItemId());
    }

    /**
     * A zero count returns null rather than an empty group, which removes the feature from the
     * selector.
     */
    static FeatureBriefcaseGroup groupOf(Feature baseFeature, BookmarkableFeature feature, Integer count) {
        return count == 0 ? null
                                               : new FeatureBriefcaseGroup(count, baseFeature.id, baseFeature.name,
                                               baseFeature.getClass(), baseFeature.icon);
    }

    /**
     * Accumulator for the "all" total: adds each group's count to the running sum that starts at
     * 0.
     */
    static Integer groupPosition(Integer total, FeatureBriefcaseGroup briefcaseGroup) {
        return total + briefcaseGroup.count;
    }

    final FeatureBriefcaseGroup allGroup(Integer total) {
        return FeatureBriefcaseGroup.all(context, total);
    }

    /**
     * Item ids are mapped through IdentifiableIdFunc and gathered into a set by the lifted
     * operator, so repeated ids appear once.
     */
    final Observable<Set<String>> getFeatureItemsId(BookmarkableFeature<? extends Identifiable> feature) {

        return Observable
                .from(Utils.emptyIfNull(feature.getBookmarkableItems()))
                .map(IdentifiableIdFunc.getInstance())
                .lift(OperatorToObservableSet.<String>instance());
    }

    /**
     * Each inner stream keeps only features that are BookmarkableFeature, so other features never
     * form a group.
     */
    private Observable<Observable<BookmarkableFeature>> getEventFeatures(HoustonProvider houstonProvider,
                                                                 AttendeesReactiveDataset attendeesDataset,
                                                                 HubSettingsReactiveDataset hubSettingsDataset) {
        return Utils.getFeaturesWithItems(houstonProvider, attendeesDataset, hubSettingsDataset, getActivity())
                .map(features -> features.ofType(BookmarkableFeature.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // hiding navigation option
        if (shouldHideNavigation()) {
            mToolbar.setNavigationIcon(null);
        }
    }

    /**
     * Returning true means the press was consumed. An open selector is closed first, and in
     * GuideActivity the press leads to the start page instead of leaving the screen.
     */
    @Override
    public boolean onBackPressed() {
        //if selector shown then just hide it
        //in GuideActivity go back to the start page
        if (!isSelectorHidden()) {
            selectorToggle();
            return true;
        } else if (getBaseActivity() instanceof GuideActivity) {
            ((GuideActivity) getBaseActivity()).onStartFragmentClick();
            return true;
        }

        return false;
    }

    /**
     * A missing panel, before the view is bound, counts as hidden, so back presses are then not
     * consumed by the selector branch.
     */
    private boolean isSelectorHidden() {
        return mSlidingUpPanelLayout == null || mSlidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN;
    }

    private void showSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    final void hideSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * The two pages are fixed: position 0 is favorites and position 1 is notes. The TabLayout is
     * held weakly, so the adapter does not keep it in memory.
     */
    static class FavoritesPagerAdapter extends FragmentStatePagerAdapter {
        SparseArray<Subscription> subscriptions = new SparseArray<>();

        private final WeakReference<TabLayout> tabLayoutRef;
        private String appId;
        private String eventId;

        public FavoritesPagerAdapter(FragmentManager fm, TabLayout tabLayout, String appId, String eventId) {
            super(fm);
            this.appId = appId;
            this.eventId = eventId;
            this.tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return FavoritesFragment.newFavoritesFragment(appId, eventId);
            } else {
                return NotesFragment.newInstance(appId, eventId);
            }
        }

        /**
         * Every page must implement CountableContainer, or the cast fails. When the TabLayout is
         * gone no title is set and no count subscription is made.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object object = super.instantiateItem(container, position);
            CountableContainer countableContainer = (CountableContainer)object;
            TabViewHolder tabViewHolder = getOrCreateTabViewHolder(position);
            if (tabViewHolder != null) {
                tabViewHolder.tabTitle.setText(countableContainer.getTitle(container.getContext()));
                Subscription subscription = countableContainer.getCountsObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TabHolderAction.create(tabViewHolder));
                // Keyed by position, so destroyItem and the fragment's teardown subscription can
                // find it again.
                subscriptions.put(position, subscription);
            }
            return object;
        }

        /**
         * Writes the count as plain digits into the tab's count view.
         */
        static void showCount(TabViewHolder holder, Integer count) {
            holder.tabCount.setText(String.valueOf(count));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // Positions without a stored subscription fall back to an empty one, so unsubscribing
            // is harmless.
            subscriptions.get(position, Subscriptions.empty()).unsubscribe();
        }

        /**
         * Adds tabs until the position exists. For example, position 1 with no tabs adds tabs 0
         * and 1, each using the briefcase count layout. The holder is cached in the tab's tag, and
         * text colors are copied from the layout each time.
         */
        private TabViewHolder getOrCreateTabViewHolder(int position) {
            TabViewHolder tabViewHolder;
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout == null) {
                tabViewHolder = null;
            } else {
                while (tabLayout.getTabCount() <= position) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tabLayout.addTab(tab, tabLayout.getTabCount());
                    tab.setCustomView(R.layout.tab_briefcase_count);
                }
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                tabViewHolder = (TabViewHolder) tab.getTag();
                if (tabViewHolder == null) {
                    tabViewHolder = new TabViewHolder(tab.getCustomView());
                    tab.setTag(tabViewHolder);
                }
                tabViewHolder.tabCount.setTextColor(tabLayout.getTabTextColors());
                tabViewHolder.tabTitle.setTextColor(tabLayout.getTabTextColors());
            }
            return tabViewHolder;
        }

        /**
         * Binds the count and title views of one tab's custom view.
         */
        static class TabViewHolder {
            @BindView(R.id.tab_count) TextView tabCount;
            @BindView(R.id.tab_title) TextView tabTitle;

            View itemView;

            TabViewHolder(View itemView) {
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
