/*
 * Shows the user's bookmarked items as one scrollable list, grouped by feature. After injection in
 * onCreate, onViewCreated combines three streams: the bookmarkable features narrowed to the group
 * the parent fragment chose, the ids of non-hidden bookmarks, and the parent's search query. Each
 * combined value runs fillContent, which asks getAdapterFor for one adapter per feature and merges
 * them into a single RecyclerView adapter. fillContent also pushes the total match count into
 * countSubject, which getCountsObservable exposes. In social apps, pull-to-refresh emits into
 * updates, which drives a bookmark sync whose result stops the spinner.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.SearchSessionAdapter;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.BookmarkableBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.MergeAdapterItemDecoration;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import me.mvdw.recyclerviewmergeadapter.adapter.RecyclerViewMergeAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Both parent-fragment casts in onViewCreated require the parent to implement FavoritesHost and
 * SearchableFragment; any other parent fails with ClassCastException when the view is created.
 */
public class FavoritesFragment extends BaseAppFragment implements CountableContainer {

    @BindView(R.id.empty_text)
    TextView mEmptyText;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * appId and stageId pick the app-stage component in onCreate, so both must hold values before
     * onCreate runs; nothing in this class assigns them.
     */
    String appId;
    String stageId;
    /**
     * These fields are filled by the members injector during onCreate and stay null until then, so
     * nothing may read them earlier in the lifecycle.
     */
    KeenHelper keenHelper;
    HoustonProvider houstonProvider;
    AttendeesReactiveDataset attendeesDataset;
    ProfileReactiveDataset profileDataset;
    HubSettingsReactiveDataset hubSettingsDataset;
    AppMetadataHelper appMetadataHelper;
    BriefcaseHelper briefcaseHelper;
    BookmarkController bookmarkController;
    SessionReminderController sessionReminderController;
    /**
     * Starts at 0 so a new subscriber to getCountsObservable gets a value at once, then the latest
     * total from each fillContent; it is completed in onDestroy, not when the view is destroyed.
     */
    private BehaviorSubject<Integer> countSubject = BehaviorSubject.create(0);
    /**
     * Each emission comes from pull-to-refresh and starts a bookmark sync in the last subscription
     * of onViewCreated.
     */
    PublishSubject<Void> updates = PublishSubject.create();

    public static FavoritesFragment newFavoritesFragment(String appId, String stageId) {
        return new FavoritesFragmentBuilder(appId, stageId).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injects the fields declared above; onViewCreated runs after onCreate, so they are ready
        // there.
        BrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, stageId).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The two drawables are the section-header and list-row dividers; AdapterPositionFunc is
        // passed as the per-row lookup the decoration uses.
        mRecyclerView.addItemDecoration(new MergeAdapterItemDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                AdapterPositionFunc.getInstance()
        ));

        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Pull-to-refresh stays off until the profile dataset emits a non-null profile. The
        // subscription below then turns it on in a social app, the only one with a listener.
        mSwipeRefreshLayout.setEnabled(false);
        addViewSubscription(profileDataset.getUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> mSwipeRefreshLayout.setEnabled(appMetadataHelper.isSocial())));

        // Only social apps get a refresh listener and colors; elsewhere the layout stays disabled,
        // so a pull does nothing.
        if (appMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Triggers the bookmark sync subscribed below; the spinner stops when that
                    // sync emits, fails or completes.
                    updates.onNext((Void) null);
                    // Refreshes hub settings alongside the sync; its result is ignored.
                    addSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
                }
            });
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red
            );
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // distinctUntilChanged keeps an equal, repeated group from rebuilding the list. In the
        // combineLatest below, switchMap drops the group subscription of an older feature list
        // when features change, and combineLatest emits only after features, bookmarks and query
        // have each emitted at least once.
        final Observable<FeatureBriefcaseGroup> featureBriefcaseGroups = ((FavoritesHost)getParentFragment()).getFeatureBriefcaseGroup().distinctUntilChanged();

        // ids of the bookmarked items that are not hidden
        final Observable<Set<String>> briefcaseObservable = briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(BookmarkableBriefcase.class)
                        .filter(briefcase -> !briefcase.isBriefcaseHidden())
                        .map(BookmarkableBriefcase::getItemId)
                        .lift(OperatorToObservableSet.instance()));

        // Rebuild the list whenever the features, the bookmarks or the search query change
        addViewSubscription(
                Observable
                        .combineLatest(
                                getFeatures().switchMap(features -> featureBriefcaseGroups
                                        .map(group -> features
                                                .filter(feature -> "all".equals(group.featureId) || feature.id.equals(group.featureId))
                                                .ofType(BookmarkableFeature.class)
                                                .toList())
                                        .flatMap(UtilityFunctions.identity())),
                                briefcaseObservable,
                                ((SearchableFragment)getParentFragment()).searchObs,
                                (featureList, briefcaseIds, query) -> Triple.create(featureList, briefcaseIds, query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> fillContent((List) triple.first, (Set) triple.second, triple.third))
        );

        // switchMap drops an unfinished sync when a new refresh arrives; materialize turns a sync
        // error into a notification, so one failure does not end this subscription and later pulls
        // still sync.
        addViewSubscription(
                updates
                        .switchMap(ignored -> briefcaseHelper.sync().materialize())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notification -> {
                            // Stops the spinner on any notification, completion included, so it
                            // never stays spinning after the sync ends.
                            mSwipeRefreshLayout.setRefreshing(false);
                            if (notification.isOnNext()) {
                                Timber.d("breifcases synced", new Object[0]);
                            } else if (notification.isOnError()) {
                                // Shows the can_not_update_favorites message to the user along
                                // with the error.
                                Utils.userError(getActivity(), notification.getThrowable(),
                                        getString(R.string.can_not_update_favorites), "Briefcases sync error");
                            }
                        })
        );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Completing here ends every count subscriber; no further counts are sent after the
        // fragment is destroyed.
        countSubject.onCompleted();
    }

    // personalized schedules are left out
    private Observable<Observable<Feature>> getFeatures() {
        // Each emission from Utils.getFeaturesWithItems is passed through ObservableFunc into a
        // stream of features, which onViewCreated then narrows to the chosen group.
        return Utils.getFeaturesWithItems(houstonProvider, attendeesDataset, hubSettingsDataset, getActivity())
                .map((Func1) ObservableFunc.getInstance());
    }

    @SuppressWarnings("unchecked")
    final <T extends Feature & BookmarkableFeature> void fillContent(List<BookmarkableFeature> bookmarkableFeatureList, Set<String> briefcaseFeaturesIds, String constraint) {
        // Built fresh on each call and set at the end, so every query or bookmark change replaces
        // the whole list rather than updating it.
        RecyclerViewMergeAdapter inlineAdapter = new RecyclerViewMergeAdapter<>(getBaseActivity());
        int itemCount = 0;

        for (BookmarkableFeature featureWithItems : bookmarkableFeatureList) {

            // Unchecked cast: getAdapterFor needs both Feature and BookmarkableFeature, and every
            // entry here came from the Feature stream filtered by ofType(BookmarkableFeature).
            T feature = (T) featureWithItems;

            Pair<RecyclerView.Adapter, Integer> pair = getAdapterFor(feature, briefcaseFeaturesIds, constraint);

            // Adds this feature's matching-item count, or 0 through Utils.nullSafe; the total
            // counts items across all listed features.
            itemCount += Utils.nullSafe(PairSupplier.create(pair), 0);

            RecyclerView.Adapter adapter = pair.first;

            if (adapter != null && adapter.getItemCount() > 0) {
                // Titles appear only when more than one feature is listed: with group "all" giving
                // Sponsors (2 matches) and Speakers (0), itemCount becomes 2 and only the Sponsors
                // section is added, under its title; a group of one feature shows its rows with no
                // title.
                if (bookmarkableFeatureList.size() > 1) {
                    inlineAdapter.addView(Utils.generateTitle(getBaseActivity(), mRecyclerView, feature.name));
                }
                inlineAdapter.addAdapter(adapter);
            }
        }

        // Published before the empty check, so a count of 0 is sent too.
        countSubject.onNext(itemCount);
        mRecyclerView.setAdapter(inlineAdapter);

        // The empty text depends on the query: an empty or null constraint means nothing is
        // bookmarked, otherwise the search found nothing.
        if (inlineAdapter.getItemCount() == 0) {
            if (TextUtils.isEmpty(constraint)) {
                mEmptyText.setText(R.string.no_favorites);
                mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_favorites_empty, 0, 0);
            } else {
                mEmptyText.setText(R.string.no_search_result);
                mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
            }
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /** Rows of other adapters get the item divider; of SearchSessionAdapter only view type 0. */
    static Boolean hasDivider(RecyclerView.Adapter adapter, Integer position) {
        return !(adapter instanceof SearchSessionAdapter) || adapter.getItemViewType(position) == 0;
    }

    static Observable unpersonalizedFeatures(Observable<Feature> features) {
        // Keeps every non-schedule feature and only those schedules that are not personalized.
        return features.filter(feature ->
                        !(feature instanceof ScheduleFeature) || !((ScheduleFeature) feature).isPersonalized());
    }

    static Integer positionOf(Pair<RecyclerView.Adapter, Integer> pair) {
        // Returns the second half of a pair from getAdapterFor, which holds the number of listed
        // items, not an adapter position.
        return pair.second;
    }

    static Observable bookmarkedMatches(Set<String> briefcaseFeaturesIds, String constraint, Observable items) {
        // Keeps items whose id is bookmarked and that match the query through Utils.match; every
        // item must implement both Identifiable and SearchableItem, or the casts throw
        // ClassCastException.
        return items.filter(item ->
                briefcaseFeaturesIds.contains(((Identifiable) item).getId())
                        && Utils.match(constraint, (SearchableItem) item));
    }

    /**
     * Click targets for sponsor, speaker and exhibitor rows; they take the owning feature so its
     * name picks the detail screen.
     */
    final void onSponsor(Feature feature, Sponsor sponsor) {
        handleItemClick(feature.name, sponsor);
    }

    final void onSpeaker(Feature feature, Speaker speaker) {
        handleItemClick(feature.name, speaker);
    }

    final void onExhibitor(Feature feature, Exhibitor exhibitor) {
        handleItemClick(feature.name, exhibitor);
    }

    final void handleItemClick(String featureName, Object item) {
        // A null fragment means no detail screen exists for this item, so nothing is reported or
        // opened.
        BaseAppFragment fragment = Utils.getItemDetailsFragment(featureName, item);
        if (fragment != null) {
            // The analytics report uses source "bookmarks" for GuideItem and Place items; other
            // items open without a report. GuideItem is checked first, so an item that is both
            // reports through its GuideItem getters.
            if (item instanceof GuideItem) {
                GuideItem guideItem = (GuideItem) item;
                keenHelper.reportObjectDetails(guideItem.getFeatureId(), guideItem.getType(), guideItem.getId(), null, "bookmarks");
            } else if (item instanceof Place) {
                Place place = (Place) item;
                keenHelper.reportObjectDetails(place.featureId, place.type, place.id, null, "bookmarks");
            }
            // Opens the detail fragment inside ModalEventActivity for the same app and stage.
            startActivity(ModalEventActivity.intent(getActivity(), appId, stageId, fragment));
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Feature & BookmarkableFeature, I extends Identifiable & SearchableItem> Pair<RecyclerView.Adapter, Integer> getAdapterFor(
            T feature,
            Set<String> briefcaseFeaturesIds,
            String constraint
    ) {
        // Stays null when the feature matches none of the branches below.
        Pair<RecyclerView.Adapter, Integer> pair = null;

        // list is derived from the feature's bookmarkable items by a function built from the
        // bookmarked ids and the query. It is raw so each branch can cast it to its adapter's item
        // type, which must match what that feature holds.
        List list = RxUtils.traverse(feature.getBookmarkableItems(), (Func1) SetStringFunc.create(briefcaseFeaturesIds, constraint));

        // The type checks run in order, so a feature of more than one of these types gets the
        // first matching adapter. Each pair holds the adapter and the number of listed items.
        if (feature instanceof SponsorsFeature) {
            SponsorsAdapter adapter = new SponsorsAdapter(getBaseActivity(), bookmarkController, (List<Sponsor>) (List<?>) list);
            adapter.setOnItemClickListener(SponsorAction.create(this, feature));
            pair = Pair.create(adapter, list.size());

        } else if (feature instanceof SpeakersFeature) {
            SpeakersAdapter adapter = new SpeakersAdapter(getBaseActivity(), bookmarkController, (List<Speaker>) (List<?>) list);
            adapter.setOnItemClickListener(SpeakerAction.create(this, feature));
            pair = Pair.create(adapter, list.size());

        } else if (feature instanceof ExhibitorsFeature) {
            ExhibitorsAdapter adapter = new ExhibitorsAdapter(getBaseActivity(), bookmarkController, (List<Exhibitor>) (List<?>) list);
            adapter.setOnItemClickListener(ExhibitorAction.create(this, feature));
            pair = Pair.create(adapter, list.size());

        } else if (feature instanceof ScheduleFeature) {
            // Sessions are sorted by time before they reach the adapter, since list carries no
            // order of its own.
            Collections.sort(list, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);
            SearchSessionAdapter adapter = new SearchSessionAdapter(getActivity(), sessionReminderController);
            adapter.setChangeItemWithoutConfirmation(true);
            adapter.setSessionClickListener((session, position) -> handleItemClick(feature.name, session));
            adapter.setItems((List<Session>) (List<?>) list);
            pair = Pair.create(adapter, list.size());

        } else if (feature instanceof MapFeature) {
            PlacesAdapter adapter = new PlacesAdapter(getActivity(), bookmarkController, (List<Place>) (List<?>) list);
            adapter.setOnItemClickListener(place -> handleItemClick(feature.name, place));
            pair = Pair.create(adapter, list.size());

        } else if (feature instanceof FakeAttendeeFeature) {
            final AttendeeAdapter adapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
            // Indents attendee rows by the small margin so they line up with the other sections.
            adapter.setLeftPadding(getResources().getDimensionPixelOffset(R.dimen.margin_small));
            adapter.setItems((List<? extends Attendee>) list);
            adapter.setOnItemClickListener(attendee -> handleItemClick(feature.name, attendee));
            pair = Pair.create(adapter, list.size());
        }

        return pair;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public Observable<Integer> getCountsObservable() {
        // Read-only view of countSubject, so callers can observe counts but cannot push them.
        return countSubject.asObservable();
    }
}
