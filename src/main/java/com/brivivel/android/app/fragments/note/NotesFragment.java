/*
 * Shows the user's notes in a list grouped by the feature item they are attached to, with search,
 * pull-to-refresh sync, multi-select sharing and deletion. onCreate injects dependencies and
 * builds the adapter, and onViewCreated then assembles RxJava streams. Stored briefcases are
 * narrowed to this fragment's notes and sorted, then matched against each feature's taggable item
 * ids, and notes with no matching item are collected into a "removed" group. The grouped list is
 * filtered by the search query, paired with the selected feature group, and passed to showNotes on
 * the main thread. Selection state lives in the adapter and mActionMode, and note counts go out
 * through countSubject.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesHost;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class NotesFragment extends BaseAppFragment implements CountableContainer {

    /**
     * isListed compares each note's event with this id, so notes from other events never appear.
     */
    @Inject
    @BriefcaseEventId
    String briefcaseEventId;

    @Inject
    BriefcaseHelper briefcaseHelper;

    @Inject
    HoustonProvider houstonProvider;

    @Inject
    ProfileReactiveDataset profileDataset;

    @Inject
    AttendeesReactiveDataset attendeesDataset;

    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    @Inject
    AppMetadataHelper appMetadataHelper;

    @BindView(R.id.empty) View mEmptyView;
    @BindView(R.id.empty_text) TextView mEmptyText;
    @BindView(R.id.create_first_note) View mFirstNote;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fab) FloatingActionButton mNewNote;

    @BindView(R.id.note_share) FloatingActionButton mShareNote;
    @BindView(R.id.note_delete) FloatingActionButton mDeleteNote;
    @BindView(R.id.menu_fab) FloatingActionMenu mNoteActions;

    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @BindDrawable(R.drawable.ic_action_share) Drawable mShareIcon;
    @BindDrawable(R.drawable.ic_action_delete) Drawable mDeleteIcon;

    @BindColor(R.color.dark_blue_sky) int mSecondaryColor;

    /**
     * onCreate uses appId and eventId to pick the injection component. When taggableId is
     * non-null, isListed keeps only notes attached to that one item.
     */
    String appId;
    String eventId;
    String taggableId;

    /**
     * True while the share/delete menu is shown. While it is true, tapping a note toggles its
     * selection instead of opening it.
     */
    private boolean mActionMode = false;
    NotesAdapter mNotesAdapter;
    /**
     * A BehaviorSubject seeded with 0, so a container that subscribes late still gets the latest
     * note count. It completes in onDestroy.
     */
    BehaviorSubject<Integer> countSubject =
            BehaviorSubject.create(0);

    /**
     * Each emission requests one sync. onRefresh feeds it from the pull-to-refresh gesture.
     */
    PublishSubject<Void> updates =
            PublishSubject.create();

    public static NotesFragment newInstance(String appId, String eventId) {
        return new NotesFragmentBuilder(appId, eventId).build();
    }

    /**
     * Limits the list to notes attached to featureId, and takes the app and event ids from the
     * hosting activity.
     */
    public static NotesFragment newInstance(BaseAppActivity activity, String featureId) {
        return new NotesFragmentBuilder(activity.appId,
                activity.eventId).taggableId(featureId).build();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onViewCreated uses briefcaseHelper, the datasets or
        // appMetadataHelper.
        BrivivelApplication.getApp(getActivity())
                .getOrCreateAppStageComponent(appId, eventId).inject(this);
        // The adapter is built here rather than in onViewCreated, so the same instance survives
        // view recreation. That is why the RecyclerView's adapter is checked before setAdapter
        // below.
        mNotesAdapter = new NotesAdapter(getBaseActivity());
        mNotesAdapter.setOnNoteClickListener(new NotesAdapter.OnNoteClickListener() {
            @Override
            public void onNoteClick(int position) {
                onNoteItemClick(position);
            }

            @Override
            public void onNoteLongClick(int position) {
                onNoteItemLongClick(position);
            }
        });
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress state stays until showContent switches to content when the grouped-notes
        // stream delivers.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        mNewNote.show(false);
        mNoteActions.hideMenu(false);
        Utils.setFabColor(mNewNote, mSecondaryColor);
        Utils.setFamColor(mNoteActions, mSecondaryColor);
        // mutate gives this fragment its own drawable state, so tinting does not recolor other
        // users of the same icon resource. wrap lets DrawableCompat apply the tint.
        mShareIcon = DrawableCompat.wrap(mShareIcon.mutate());
        DrawableCompat.setTint(mShareIcon, mSecondaryColor);
        mShareNote.setImageDrawable(mShareIcon);
        mDeleteIcon = DrawableCompat.wrap(mDeleteIcon.mutate());
        DrawableCompat.setTint(mDeleteIcon, mSecondaryColor);
        mDeleteNote.setImageDrawable(mDeleteIcon);

        // Shows the empty view when the adapter reports a full data change with zero items.
        // Item-range notifications do not call onChanged on this observer.
        final RecyclerView.AdapterDataObserver stateObserver = new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                mEmptyView.setVisibility(mNotesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };
        mNotesAdapter.registerAdapterDataObserver(stateObserver);
        // The observer is registered on the adapter, which outlives this view, and it refers to
        // this view's widgets. unregisterStateObserver removes it.
        addSubscription(Subscriptions.create(NotesObserverAction.create(this, stateObserver)));


        final Observable<String> searchObs;
        // Without a searchable parent a single null query is used, so results are filtered once
        // and never re-filtered.
        if (getParentFragment() instanceof SearchableFragment) {
            searchObs = ((SearchableFragment) getParentFragment()).searchObs;
        } else {
            searchObs = Observable.just((String) null);
        }

        // an empty query shows the "no notes" state, otherwise the "no search result" state
        addSubscription(searchObs
                .map(EmptyStringFilter.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotesLoadingAction.create(this))
        );

        // Setting the same adapter again would make the RecyclerView drop and rebind its views, so
        // that case is skipped.
        if (mRecyclerView.getAdapter() != mNotesAdapter) {
            mRecyclerView.setAdapter(mNotesAdapter);
        }
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list), 1));

        mSwipeRefreshLayout.setEnabled(false);
        // pull to refresh becomes available once a profile is present, in a social app
        addSubscription(profileDataset.getUpdates()
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NotesProfileAction.create(this)));

        // Outside social apps the gesture stays disabled and no refresh listener is attached.
        if (appMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(NotesRefreshListener.create(this));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                    R.color.appearance_yellow, R.color.appearance_red);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // The spinner is stopped whatever the sync outcome. The branch that passes
        // notification.getThrowable() to Utils.userError tells the user with can_not_update_favorites.
        addSubscription(updates.switchMap(NotesVoidFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotesSubscriptionAction.create(this)));

        // Each briefcase snapshot becomes a filtered, sorted list of notes, built by listedNotes.
        final Observable<List<NoteBriefcase>> bookMarkDb = briefcaseHelper.getBriefcaseObservable()
                .flatMap(NotesListFunc.create(this));
        // Without a FavoritesHost parent, the group is a single value from
        // FeatureBriefcaseGroup.all that never changes.
        final Observable<FeatureBriefcaseGroup> group;
        if (getParentFragment() instanceof FavoritesHost) {
            group = ((FavoritesHost) getParentFragment()).getFeatureBriefcaseGroup();
        } else {
            group = Observable.just(FeatureBriefcaseGroup.all(getContext(), 0));
        }

        // switchMap at both steps abandons work for an older note list once a newer one arrives,
        // so stale groupings never reach the screen.
        final Observable<List<Pair<String, List<NoteBriefcase>>>> pagedCombinedObs = bookMarkDb
                .switchMap(NotesCombineFunc.create(this, group))
                .switchMap(NotesPagedListFunc.create(searchObs));

        // withLatestFrom pairs each grouped list with the most recent group and emits nothing
        // until group has produced a value.
        addSubscription(
            pagedCombinedObs
                .withLatestFrom(group, NotesPairFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(NotesDisposeAction.create(this))
                .subscribe(NotesPairAction.create(this))
        );
    }

    static void unregisterStateObserver(NotesFragment fragment, RecyclerView.AdapterDataObserver stateObserver) {
        fragment.mNotesAdapter.unregisterAdapterDataObserver(stateObserver);
    }

    /** An empty query shows the "no notes" state, otherwise the "no search result" state. */
    static void onEmptyQuery(NotesFragment fragment, Boolean isEmptyQuery) {
        fragment.showEmptyState(isEmptyQuery);
    }

    /**
     * The create-first-note prompt is offered only with an empty query. During a search, an empty
     * list just means nothing matched.
     */
    private void showEmptyState(boolean isEmptyQuery) {
                    if (isEmptyQuery) {
                        mFirstNote.setVisibility(View.VISIBLE);
                        mEmptyText.setText(R.string.no_notes);
                        mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_notes_empty, 0, 0);
                    } else {
                        mFirstNote.setVisibility(View.GONE);
                        mEmptyText.setText(R.string.no_search_result);
                        mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
                    }
    }

    /**
     * The profile value is unused. Its arrival only turns pull-to-refresh on when the app is
     * social.
     */
    static void onProfile(NotesFragment fragment, Profile profile) {
        fragment.mSwipeRefreshLayout.setEnabled(fragment.appMetadataHelper.isSocial());
    }

    static void onRefresh(NotesFragment fragment) {
        // The value is null because only the event matters.
        fragment.updates.onNext((Void) null);
    }

    static Observable syncOnUpdate(NotesFragment fragment, Void ignored) {
        // materialize turns the sync's items, error and completion into Notification values. A
        // failed sync therefore does not end the updates stream, and later refreshes still work.
        return fragment.briefcaseHelper.sync().materialize();
    }

    static void onSync(NotesFragment fragment, Notification notification) {
        fragment.onSyncResult(notification);
    }

    /**
     * Every notification stops the spinner. A completion notification changes nothing else.
     */
    private void onSyncResult(Notification notification) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (notification.isOnNext()) {
                        Timber.d("breifcases synced", new Object[0]);
                    } else if (notification.isOnError()) {
                        Utils.userError(getActivity(), notification.getThrowable(),
                                getString(R.string.can_not_update_favorites), "Briefcases sync error");
                    }
    }

    /**
     * ofType skips briefcases that are not notes. Because from completes after the last item,
     * toSortedList emits exactly one sorted list.
     */
    static Observable listedNotes(NotesFragment fragment, List briefcases) {
        return Observable.from(briefcases)
                                .ofType(NoteBriefcase.class)
                                .filter(NotesNoteFunc.create(fragment))
                                .toSortedList(NotesNoteComparator.getInstance());
    }

    static Boolean isListedNote(NotesFragment fragment, NoteBriefcase note) {
        return fragment.isListed(note);
    }

    /**
     * A note is listed only when it is not hidden, matches taggableId if one is set, has a tag,
     * and belongs to briefcaseEventId. Deleting in this screen only marks notes hidden, so this
     * test is what removes them from the list.
     */
    private boolean isListed(NoteBriefcase note) {
        return !note.isBriefcaseHidden()
                                        && (taggableId == null || taggableId.equals(note.getItemId()))
                                        && note.attrs.tag != null
                                        && note.getEvent().equals(briefcaseEventId);
    }

    /**
     * The result is positive when second is newer, so larger timestamps sort first. With first=100
     * and second=250 the result is 150, and second is placed ahead.
     */
    static Integer compareNewestFirst(NoteBriefcase first, NoteBriefcase second) {
        return (int) (second.timestamp - first.timestamp);
    }

    static Observable featureNotes(NotesFragment fragment, Observable group, List notes) {
        return fragment.getFeatureNotes(group, notes);
    }

    /**
     * taggableFeatures emits, for each feature load, an inner observable of the features in the
     * current group. The removed-notes stream uses only its first result. Each per-feature list is
     * then joined with that removed pair by appendRemoved.
     */
    @SuppressWarnings("unchecked")
    private Observable<List<Pair<String, List<NoteBriefcase>>>> getFeatureNotes(Observable<FeatureBriefcaseGroup> group,
                                                                                  List<NoteBriefcase> notes) {
                    final Observable<Observable<HasTaggableItems>> taggableFeatures = Utils.getFeaturesWithItems(
                            houstonProvider, attendeesDataset, hubSettingsDataset, getActivity())
                            .switchMap(ObservableCombineFunc.create(group));
                    Timber.d("Notes received", new Object[0]);
                    // notes whose feature item no longer exists are collected in the "removed" group
                    final Observable<Pair<String, List<NoteBriefcase>>> removedNotes = taggableFeatures
                            .switchMap(NotesFragmentCallFunc.create(this, notes))
                            .first();
                    return taggableFeatures
                            .switchMap(NotesFragmentLoadFunc.create(this, notes))
                            .flatMap(ObservableListFunc.create(removedNotes));
    }

    static Observable groupFeatures(Observable group, Observable features) {
        // distinctUntilChanged keeps a repeat of an equal group from rebuilding the feature
        // observable.
        return group.distinctUntilChanged().map(NotesFeatureGroupFunc.create(features));
    }

    static Observable featuresOfGroup(Observable features, FeatureBriefcaseGroup currentGroup) {
        return features.ofType(HasTaggableItems.class).filter(NotesGroupTagsFunc.create(currentGroup));
    }

    /**
     * The "all" and "removed" groups keep every feature. Any other group keeps only the feature
     * whose id equals its featureId. The cast assumes every taggable item holder is a Feature.
     */
    static Boolean isInGroup(FeatureBriefcaseGroup currentGroup, HasTaggableItems item) {
                                        Feature feature = (Feature) item;
                                        return "all".equals(currentGroup.featureId)
                                                || "removed".equals(currentGroup.featureId)
                                                || feature.id.equals(currentGroup.featureId);
    }

    /**
     * reduce emits once, after all features complete, a single set of every feature's item ids.
     * The notes whose item id is not in that set are then split off into the removed group.
     */
    static Observable removedNotes(NotesFragment fragment, List notes, Observable features) {
        return features.flatMap(FeatureItemsFunc.create(fragment))
                .reduce(new HashSet<String>(), SetMergeFunc.getInstance())
                .map(SetFilterFunc.create(notes));
    }

    /**
     * Yields one pair per feature: the feature's name and the notes attached to any of its item
     * ids.
     */
    static Observable taggedNotes(NotesFragment fragment, List notes, HasTaggableItems item) {
                                    Feature feature = (Feature) item;
                                    return fragment.getFeatureItems(item)
                                            .flatMap(NotesSetFilterFunc.create(notes))
                                            .map(NotesFeatureFunc.create(feature));
    }

    static Observable notesOfItems(List notes, Set ids) {
        return Observable.from(notes).filter(NotesNoteBriefcaseFunc.create(ids)).toList();
    }

    static Boolean isNoteOfItem(Set ids, NoteBriefcase note) {
        return ids.contains(note.getItemId());
    }

    static Pair namedNotes(Feature feature, List attachedNotes) {
        return Pair.create(feature.name, attachedNotes);
    }

    /**
     * toList waits for every feature to finish, so one grouped list is emitted per feature set.
     */
    static Observable allFeatureNotes(NotesFragment fragment, List notes, Observable features) {
                                Observable<Pair<String, List<NoteBriefcase>>> featureNotes = features.flatMap(
                                        NotesTaggedItemsFunc.create(fragment, notes));
                                Timber.d("Notes mapped to attached feature's object", new Object[0]);
                                return featureNotes.toList();
    }

    /**
     * Adds collected into featureIds and returns featureIds, so the set passed as featureIds is
     * changed in place.
     */
    static Set mergeIds(Set collected, Set featureIds) {
                                        featureIds.addAll(collected);
                                        return featureIds;
    }

    /**
     * As a side effect, sets wasFeatureRemoved on every note, which onNoteItemClick reads later.
     * Example: with ids {a, b} and notes on items a and c, the note on a is flagged false, and the
     * pair is ("removed", [note on c]).
     */
    static Pair notesWithoutItem(List<NoteBriefcase> notes, Set featureIds) {
                                        List<NoteBriefcase> notesWithoutFeature = new ArrayList<>();
                                        for (NoteBriefcase note : notes) {
                                            if (!featureIds.contains(note.getItemId())) {
                                                note.wasFeatureRemoved = true;
                                                notesWithoutFeature.add(note);
                                            } else {
                                                note.wasFeatureRemoved = false;
                                                notesWithoutFeature.remove(note);
                                            }
                                        }
                                        return Pair.create("removed", notesWithoutFeature);
    }

    /**
     * The feature pairs come first from the list, followed by the removed pair when removedNotes
     * emits it.
     */
    static Observable appendRemoved(Observable removedNotes, List featureNotes) {
        return Observable.merge(Observable.from(featureNotes), removedNotes).toList();
    }

    /**
     * Each new query re-filters the same grouped list. flatMap keeps the results of earlier
     * queries as well as the latest.
     */
    static Observable searchNotes(Observable searchObs, List featureNotesList) {
        return searchObs.flatMap(NotesListMapFunc.create(featureNotesList));
    }

    /**
     * Filters every group against the same query and gathers the groups that survive into one
     * list.
     */
    static Observable filterByQuery(List featureNotesList, String query) {
        return Observable.from(featureNotesList)
                        .flatMap(PairStringFunc.create(query))
                        .filter(PairSelectFunc.getInstance())
                        .toList();
    }

    /**
     * The feature's title is kept, and only the notes matching the query are attached to it.
     */
    static Observable matchingNotes(String query, Pair<String, List<NoteBriefcase>> featureNotes) {
                            String title = featureNotes.first;
                            return Observable.from(featureNotes.second)
                                    .filter(NoteBriefcaseMatchFunc.create(query))
                                    .toList()
                                    .map(NoteListFunc.create(title));
    }

    /**
     * A note matches through its tagged object via Utils.match, or through its text. The text
     * check ignores case and trims the query: " Keynote " matches "Opening keynote ideas".
     */
    static Boolean matches(String query, NoteBriefcase note) {
        return Utils.match(query, note.attrs.tag.object)
                                            || note.attrs.text.toLowerCase()
                                                    .contains(query.trim().toLowerCase());
    }

    static Pair titledNotes(String title, List matched) {
        return Pair.create(title, matched);
    }

    /**
     * True when a group still holds at least one note.
     */
    static Boolean hasNotes(Pair<String, List<NoteBriefcase>> featureNotes) {
        return !featureNotes.second.isEmpty();
    }

    /**
     * Runs for any notification, so an error also moves the layout out of the progress state.
     */
    static void showContent(NotesFragment fragment, Notification notification) {
        fragment.mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    static void onNotes(NotesFragment fragment, Pair<List<Pair<String, List<NoteBriefcase>>>, FeatureBriefcaseGroup> result) {
        fragment.showNotes(result);
    }

    /**
     * toggleMode(true) runs before the items are replaced, because the selection is kept by
     * position and would otherwise point at different notes.
     */
    private void showNotes(Pair<List<Pair<String, List<NoteBriefcase>>>, FeatureBriefcaseGroup> result) {
                    toggleMode(true);
                    // For "all", every group is kept, the "removed" title becomes the localized
                    // other string, and the count is the total. Example: Sessions with 3 notes
                    // plus removed with 2 gives two titled groups and a count of 5.
                    if ("all".equals(result.second.featureId)) {
                        List<Pair<String, List<NoteBriefcase>>> groupedNotes = new ArrayList<>();
                        int count = 0;
                        for (Pair<String, List<NoteBriefcase>> featureNotes : result.first) {
                            groupedNotes.add(Pair.create(featureNotes.first.equals("removed")
                                    ? getString(R.string.other) : featureNotes.first, featureNotes.second));
                            count = featureNotes.second.size() + count;
                        }
                        mNotesAdapter.setGroupedItems(groupedNotes);
                        countSubject.onNext(count);
                    } else if ("removed".equals(result.second.featureId)) {
                        List<NoteBriefcase> removed = new ArrayList<>();
                        for (Pair<String, List<NoteBriefcase>> featureNotes : result.first) {
                            if ("removed".equals(featureNotes.first)) {
                                removed = featureNotes.second;
                                break;
                            }
                        }
                        mNotesAdapter.setItems(removed);
                        countSubject.onNext(removed.size());
                    } else if (!result.first.isEmpty() && !result.first.get(0).first.equals("removed")) {
                        List<NoteBriefcase> featureNotes = result.first.get(0).second;
                        mNotesAdapter.setItems(featureNotes);
                        countSubject.onNext(featureNotes.size());
                    } else {
                        mNotesAdapter.setItems(Collections.emptyList());
                        countSubject.onNext(0);
                    }
    }

    /**
     * Cancelling the delete dialog leaves selection mode without changing any note.
     */
    static void onDeleteCancel(NotesFragment fragment, DialogInterface dialog, int which) {
        fragment.toggleMode(false);
    }

    static void onDeleteConfirm(NotesFragment fragment, DialogInterface dialog, int which) {
        fragment.deleteSelectedNotes();
    }

    /**
     * Each selected note is marked hidden and saved locally. isListed leaves hidden notes out of
     * later lists.
     */
    private void deleteSelectedNotes() {
                List<Object> items = mNotesAdapter.getItems();
                SparseBooleanArray selectedIds = mNotesAdapter.getSelectedIds();
                for (int i = 0; i < items.size(); i++) {
                    if (selectedIds.get(i)) {
                        NoteBriefcase briefcase = (NoteBriefcase) items.get(i);
                        briefcase.hidden.status = true;
                        briefcaseHelper.saveLocal(briefcase);
                    }
                }
                // Selection mode is still on at this point, so the hard toggle leaves it and
                // clears the selection.
                toggleMode(true);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Completing the subject tells count subscribers that no more values will come.
        countSubject.onCompleted();
    }

    final Observable<Set<String>> getFeatureItems(HasTaggableItems hasTaggableItems) {
        // Maps each taggable item to its id and collects the ids into a set, which is emitted as
        // one value.
        return Observable.from(Utils.emptyIfNull(hasTaggableItems.getTaggableItems()))
                .map(TaggableIdFunc.getInstance())
                .lift(OperatorToObservableSet.<String>instance());
    }

    private void onNoteItemClick(int position) {
        // Outside selection mode a tap opens the note. The builder's first argument is false when
        // the note's feature item no longer exists.
        if (!mActionMode) {
            NoteBriefcase entry = mNotesAdapter.getItem(position);
            getBaseActivity().switchContent(new ViewNoteFragmentBuilder(!entry.wasFeatureRemoved, entry.id).build());
        } else {
            onListItemSelect(position);
        }
    }

    private void onNoteItemLongClick(int position) {
        onListItemSelect(position);
    }

    /**
     * Enters selection mode when something is selected and the mode is off. Otherwise, on a hard
     * toggle or once the last selection is cleared, it leaves the mode and clears the selection.
     * The first check wins, so a hard toggle with selections outside the mode enters it. Example:
     * a long press gives count 1 with the mode off, so the menu opens, and tapping that note again
     * gives count 0 with the mode on, so the new-note button returns.
     */
    final void toggleMode(boolean hardToggle) {
        final boolean hasSelections = mNotesAdapter.getSelectedCount() > 0;
        if (hasSelections && !mActionMode) {
            mActionMode = true;
            mNewNote.hide(false);
            mNoteActions.showMenu(true);
        } else if (hardToggle || (!hasSelections && mActionMode)) {
            mActionMode = false;
            mNewNote.show(true);
            mNoteActions.hideMenu(false);
            mNotesAdapter.removeSelection();
        }
    }

    private void onListItemSelect(int position) {
        mNotesAdapter.toggleSelection(position);
        toggleMode(false);
    }

    @Override
    public boolean onBackPressed() {
        // In selection mode, back leaves the mode and returns true to report the press as
        // consumed.
        if (mActionMode) {
            toggleMode(true);
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.fab)
    public void onNewNoteClick() {
        getBaseActivity().switchContent(
            NewNoteFragment.newInstanceCreateNote(appId, eventId, taggableId));
    }

    @OnClick(R.id.note_share)
    protected void shareNotes() {
        // Selected positions index into the adapter's items, and each selected item is cast to a
        // note.
        final List notes = mNotesAdapter.getItems();
        final SparseBooleanArray selected = mNotesAdapter.getSelectedIds();

        List<NoteBriefcase> selectedNotes = new ArrayList<>();
        for (int i = 0; i < notes.size(); i++) {
            if (selected.get(i)) {
                selectedNotes.add((NoteBriefcase) notes.get(i));
            }
        }

        IntentUtils.shareWith(getBaseActivity(),
                Utils.buildNotesShareText(getActivity(), selectedNotes));
    }

    @OnClick(R.id.note_delete)
    protected void deleteNotes() {
        // Does nothing when nothing is selected. Otherwise it asks for confirmation before any
        // note is hidden.
        if (mNotesAdapter.getSelectedCount() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.confirm_deletion);
            builder.setMessage(R.string.delete_notes_alert);
            builder.setNegativeButton(android.R.string.cancel, NotesDeleteCancelForwarder.create(this));
            builder.setPositiveButton(R.string.delete, NotesDeleteConfirmForwarder.create(this));
            builder.show();
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notes);
    }

    @Override public boolean startInModalMode() {
        return true;
    }

    /**
     * asObservable hides the subject, so containers can read counts but cannot push them.
     */
    @Override public Observable<Integer> getCountsObservable() {
        return countSubject.asObservable();
    }
}
