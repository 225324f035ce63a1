/*
 * Builds search results for a query across the app's feature content and returns one list adapter
 * that stacks a titled section for each feature with matches. The constructor prepares a cached
 * stream of feature snapshots that are already sorted. search takes the first snapshot and filters
 * each supported feature's items through getAdaptersForFeature, then merges the non-empty results.
 * While merging, it records section titles and row ranges in shared fields that the sticky-header
 * indexer reads, so the indexer reflects the most recent search. Row taps from any section go
 * through handleObjectClick to one optional listener.
 */
package com.brivivel.android.app.utils;

import android.util.Pair;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.AdapterAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.guide.AboutAdapter;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.SearchSessionAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.commonsware.cwac.merge.MergeAdapter;
import com.jakewharton.rx.transformer.ReplayingShare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.util.UtilityFunctions;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SearchEngine {

    /**
     * Receives the section title and the raw item behind a tapped result row.
     */
    public interface OnSearchableObjectClickListener {

        void onSearchableObjectClick(String sectionName, Object object);

    }

    /**
     * Each emitted Observable yields one snapshot's features, already sorted by featureOrder.
     * ReplayingShare shares the upstream and replays the latest snapshot, so each search gets it
     * without starting the load again.
     */
    private Observable<Observable<Feature>> featuresObservables;
    /**
     * Hub settings updates, shared and replayed the same way, so search can read the latest
     * settings with first() when deciding which attendees may appear.
     */
    Observable<HubSettings> hubSettingsObservable;
    BaseAppActivity mBaseActivity;
    private OnSearchableObjectClickListener mOnSearchableObjectClickListener;
    BookmarkController mBookmarkController;
    SessionReminderController mSessionReminderController;
    /**
     * Optional extra gate on which features are searched; null lets every feature through.
     */
    Func1<Feature, Boolean> customFeatureFilter;

    public SearchEngine(BaseAppActivity activity, HoustonProvider houstonProvider, AttendeesReactiveDataset attendeesDataset,
                        BookmarkController bookmarkController, SessionReminderController sessionReminderController,
                        HubSettingsReactiveDataset hubSettingsDataset) {
        mBaseActivity = activity;
        mBookmarkController = bookmarkController;
        mSessionReminderController = sessionReminderController;
        this.hubSettingsObservable = hubSettingsDataset.getUpdates().compose(ReplayingShare.instance());
        // toSortedList needs each inner feature stream to complete before it emits, and
        // flatMapIterable then turns the sorted list back into a stream. The upstream subscription
        // is made on the computation scheduler.
        this.featuresObservables = Utils.getFeaturesWithItems(houstonProvider, attendeesDataset, hubSettingsDataset, activity)
                // order the features of each emission by featureOrder
                .map(features -> features.toSortedList(featureComparator).flatMapIterable(UtilityFunctions.identity()))
                .subscribeOn(Schedulers.computation())
                .compose(ReplayingShare.instance());
    }

    public void setOnSearchableObjectClickListener(OnSearchableObjectClickListener listener) {
        this.mOnSearchableObjectClickListener = listener;
    }

    public void setCustomFeatureFilter(Func1<Feature, Boolean> featureFilter) {
        this.customFeatureFilter = featureFilter;
    }

    /**
     * Each subscription emits one MergeAdapter. It waits for the first feature snapshot (the
     * replayed one if there is one), builds an adapter for each feature whose items match query,
     * and assembles them. If the feature stream completes without emitting, first() ends the
     * result with an error.
     */
    public Observable<MergeAdapter> search(final String query) {
        Timber.d("search: " + query);
        final BaseAppActivity context = mBaseActivity;
        return featuresObservables.first()
                .flatMap(UtilityFunctions.identity())
                .filter(new Func1<Feature, Boolean>() {
                    @Override
                    public Boolean call(Feature feature) {
                        return customFeatureFilter == null || customFeatureFilter.call(feature);
                    }
                })
                .flatMap(feature -> {
                    // Each supported feature type gets its own row adapter, wrapped in
                    // AdapterAdapter so every section has the AbstractCustomViewAdapter type. The
                    // feature itself serves as the HasItems source, except for schedule and
                    // attendees.
                    Observable<Pair<String, AbstractCustomViewAdapter>> adaptersForFeature;
                    if (feature instanceof SpeakersFeature) {
                        SpeakersFeature speakersFeature = (SpeakersFeature) feature;
                        adaptersForFeature = getAdaptersForFeature(speakersFeature, speakersFeature, speakers -> {
                            SpeakersAdapter adapter = new SpeakersAdapter(context, mBookmarkController, speakers);
                            // Bookmark icons are hidden in search results; a row tap is reported
                            // under this feature's name.
                            adapter.setShowBookmarkIcon(false);
                            adapter.setOnItemClickListener(speaker -> handleObjectClick(speakersFeature.name, speaker));
                            return new AdapterAdapter<>(context, adapter);
                        }, query);
                    } else if (feature instanceof SponsorsFeature) {
                        SponsorsFeature sponsorsFeature = (SponsorsFeature) feature;
                        adaptersForFeature = getAdaptersForFeature(sponsorsFeature, sponsorsFeature, sponsors -> {
                            SponsorsAdapter adapter = new SponsorsAdapter(context, mBookmarkController, sponsors);
                            adapter.setShowBookmarkIcon(false);
                            adapter.setOnItemClickListener(sponsor -> handleObjectClick(sponsorsFeature.name, sponsor));
                            return new AdapterAdapter<>(context, adapter);
                        }, query);
                    } else if (feature instanceof ExhibitorsFeature) {
                        ExhibitorsFeature exhibitorsFeature = (ExhibitorsFeature) feature;
                        adaptersForFeature = getAdaptersForFeature(exhibitorsFeature, exhibitorsFeature, exhibitors -> {
                            ExhibitorsAdapter adapter = new ExhibitorsAdapter(context, mBookmarkController, exhibitors);
                            adapter.setShowBookmarkIcon(false);
                            adapter.setOnItemClickListener(exhibitor -> handleObjectClick(exhibitorsFeature.name, exhibitor));
                            return new AdapterAdapter<>(context, adapter);
                        }, query);
                    } else if (feature instanceof AboutFeature) {
                        AboutFeature aboutFeature = (AboutFeature) feature;
                        adaptersForFeature = getAdaptersForFeature(aboutFeature, aboutFeature, aboutSections -> {
                            AboutAdapter adapter = new AboutAdapter(context, aboutSections);
                            adapter.setOnClicklListener(section -> handleObjectClick(aboutFeature.name, section));
                            return new AdapterAdapter<>(context, adapter);
                        }, query);
                    } else if (feature instanceof MapFeature) {
                        MapFeature mapFeature = (MapFeature) feature;
                        adaptersForFeature = getAdaptersForFeature(mapFeature, mapFeature, places -> {
                            PlacesAdapter adapter = new PlacesAdapter(context, mBookmarkController, places);
                            adapter.setShowBookmarkIcon(false);
                            adapter.setOnItemClickListener(place -> handleObjectClick(mapFeature.name, place));
                            return new AdapterAdapter<>(context, adapter);
                        }, query);
                    } else if (feature instanceof ScheduleFeature) {
                        ScheduleFeature scheduleFeature = (ScheduleFeature) feature;
                        adaptersForFeature = getAdaptersForFeature(scheduleFeature,
                                () -> scheduleFeature.getBookmarkableItems(), sessions -> {
                                    SearchSessionAdapter adapter = new SearchSessionAdapter(context, mSessionReminderController);
                                    adapter.setSessionClickListener((session, position) ->
                                            handleObjectClick(scheduleFeature.name, session));
                                    adapter.setItems(sessions);
                                    return new AdapterAdapter<>(context, adapter);
                                }, query);
                    } else if (feature instanceof FakeAttendeeFeature) {
                        FakeAttendeeFeature attendeeFeature = (FakeAttendeeFeature) feature;
                        // Attendees are first narrowed by the latest hub settings, and the
                        // filtered list then becomes the HasItems source. This branch waits for
                        // one settings emission.
                        adaptersForFeature = hubSettingsObservable.first()
                                // only attendees that may be shown under the current hub settings
                                .flatMap(settings -> Observable.from(attendeeFeature.attendees)
                                        .filter((Attendee attendee) -> attendee.isShownUnder(settings))
                                        .toList())
                                .flatMap(attendees -> getAdaptersForFeature(attendeeFeature, () -> attendees, attendeeList -> {
                                    AttendeeAdapter adapter = new AttendeeAdapter(mBaseActivity, mBookmarkController, attendeeList);
                                    adapter.setShowBookmarkIcon(false);
                                    adapter.setOnItemClickListener(attendee -> handleObjectClick(attendeeFeature.name, attendee));
                                    return new AdapterAdapter<>(context, adapter);
                                }, query));
                    } else {
                        // Feature types without a search adapter contribute no section.
                        adaptersForFeature = Observable.empty();
                    }
                    return adaptersForFeature;
                })
                .toList()
                .map(pairs -> {
                    MergeAdapter mergeAdapter = new MergeAdapter();
                    // Clearing at this point, after every pair exists, discards the sections that
                    // getAdaptersForFeature recorded while building adapters. The index then
                    // matches only the rows added below.
                    clearSections();
                    for (Pair<String, AbstractCustomViewAdapter> pair : pairs) {
                        if (!pair.second.isEmpty()) {
                            // Each section is a title view followed by its adapter's rows, which
                            // is the layout addSection assumes when it reserves one extra position
                            // per section.
                            mergeAdapter.addView(Utils.generateTitle(mBaseActivity, null, pair.first));
                            pair.second.setOnItemClickListener(object -> handleObjectClick(pair.first, object));
                            mergeAdapter.addAdapter((ListAdapter) pair.second);
                            List<Object> sectionItems = new ArrayList<>();
                            // Copies the adapter's rows so the recorded section length equals its
                            // row count. For example, 3 matching speakers make the section span 4
                            // positions once the title is counted.
                            for (int i = 0; i < pair.second.getCount(); i++) {
                                sectionItems.add(pair.second.getItem(i));
                            }
                            addSection(pair.first, sectionItems);
                        }
                    }
                    return mergeAdapter;
                });
    }

    /**
     * Order of search results by feature type; a type's index in this list is its sort key.
     */
    static final List<String> featureOrder = Arrays.asList(
            "feature-people",
            "feature-schedule",
            "feature-speakers",
            "feature-sponsors",
            "feature-staff",
            "feature-companies",
            "feature-exhibitors",
            "feature-about",
            "feature-maps",
            "feature-news"
            );

    // features of unknown type are sorted last
    static Func2<Feature, Feature, Integer> featureComparator = Utils.compareFuncBy(
            (Feature feature) -> {
                // For example, feature-schedule gets key 1 and feature-maps key 8, so schedule
                // sorts first. A type missing from the list gets Integer.MAX_VALUE.
                int index = featureOrder.indexOf(feature.type);
                return index == -1 ? Integer.MAX_VALUE : index;
            }
    );

    <I extends SearchableItem> Observable<Pair<String, AbstractCustomViewAdapter>> getAdaptersForFeature(Feature feature,
                                                                                                     HasItems<I> hasItems,
                                                                                                     Func1<List<I>, AbstractCustomViewAdapter> createAdapterFunc,
                                                                                                     String query) {
        // Filters the items from hasItems against query and pairs the feature name with an adapter
        // built from the matches. It emits nothing when the item list is null and otherwise
        // exactly one pair, even when nothing matches.
        final String name = feature.name;
        final List<I> items = hasItems.getItems();
        return items == null
                ? Observable.empty()
                : Observable.from(items)
                    .filter(item -> {
                        // A direct match on the item is enough; otherwise grouped features fall
                        // back to matching the item's group name.
                        if (Utils.match(query, item)) {
                            return true;
                        }
                        // grouped features also match by the item's group name
                        if (feature instanceof GroupedFeature) {
                            GroupedFeature groupedFeature = (GroupedFeature) feature;
                            if (groupedFeature.isGrouped()) {
                                // Only grouped features reach this cast, so their items must be
                                // GroupedItem or the filter throws ClassCastException. A null
                                // group name is matched as the localized uncategorized label, so
                                // searching that label finds ungrouped items.
                                String groupName = groupedFeature.getGroupName((GroupedItem) item);
                                return Utils.match(query,
                                        groupName == null ? mBaseActivity.getString(R.string.uncategorized) : groupName);
                            }
                        }
                        return false;
                    })
                    .toList()
                    .map(matchedItems -> {
                        // Records a section over all items, not only the matches; search clears
                        // these before it builds the final index.
                        addSection(name, items);
                        AbstractCustomViewAdapter adapter = createAdapterFunc.call(matchedItems);
                        // Routes any row tap to handleObjectClick under the feature name.
                        adapter.setOnItemClickListener(object -> handleObjectClick(feature.name, object));
                        return Pair.create(name, adapter);
                    });
    }

    /**
     * Taps are dropped when no listener is set.
     */
    void handleObjectClick(String sectionName, Object object) {
        if (this.mOnSearchableObjectClickListener != null) {
            this.mOnSearchableObjectClickListener.onSearchableObjectClick(sectionName, object);
        }
    }

    /**
     * Index for the merged list: section titles in order, the flat row where each section starts,
     * and the section index for every flat row. All three are null until the first addSection
     * after a clear.
     */
    private ArrayList<String> sections;
    private ArrayList<Integer> itemSections;
    private List<Integer> sectionPositions;

    void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    /**
     * Reserves items.size()+1 flat positions for the section. For example, a first section with 2
     * items gives sectionPositions [0] and itemSections [0,0,0]; a second section with 1 item then
     * gives [0,3] and [0,0,0,1,1].
     */
    void addSection(String sectionTitle, List items) {
        if (sections == null) {
            sections = new ArrayList<>();
            sectionPositions = new ArrayList<>();
            itemSections = new ArrayList<>();
        }
        sectionPositions.add(itemSections.size());
        // one extra position for the section title row
        for (int i = 0; i < items.size() + 1; i++) {
            itemSections.add(sections.size());
        }
        sections.add(sectionTitle);
    }

    /**
     * Exposes the section fields to a sticky header. It reads the live fields, so each new search
     * changes what it reports.
     */
    private StickyHeaderSectionIndexer mStickyHeaderAdapter = new StickyHeaderSectionIndexer() {

        @Override
        public Object[] getSections() {
            return getSectionNames();
        }

        @Override
        public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int formerPosition) {
            TextView mHeader = (TextView) stickyHeaderLayout.findViewById(R.id.header_text_view);
            // formerPosition is used directly as the index into the section names.
            mHeader.setText(getSectionNames()[formerPosition]);
        }

        public String[] getSectionNames() {
            // Requires a search that produced at least one non-empty section, so that sections is
            // populated.
            return sections.toArray(new String[0]);
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Returns -1 for a negative index, an index past the last section, or when no section
            // exists yet.
            return (sectionIndex < 0 || sectionPositions == null || sectionIndex >= sectionPositions.size()) ? -1 : sectionPositions.get(sectionIndex);
        }

        @Override
        public int getSectionForPosition(int itemPosition) {
            // Positions past the end clamp to the section of the last row. For example, with
            // itemSections [0,0,0,1,1], position 9 reads index 4 and returns 1. A negative
            // position or an empty index returns -1.
            return (itemSections == null || itemSections.size() == 0 || itemPosition < 0) ? -1 : itemSections.get(itemPosition > itemSections.size() - 1 ? itemSections.size() - 1 : itemPosition);
        }
    };

    /**
     * The same indexer instance serves every search.
     */
    public StickyHeaderSectionIndexer getStickyHeaderAdapter() {
        return mStickyHeaderAdapter;
    }
}
