/*
 * Searches the current app stage for items that a note can be tagged with and hands the picked one
 * to the NewNoteFragment that is the target fragment. onCreate injects the fields from the app
 * stage component for appId and eventId. onViewCreated builds a SearchEngine over the injected
 * data, feeds it the search field's text and sets each adapter it returns on the list. A click on
 * a result becomes an ObjectTag that goes to the note, and then this screen closes. The static
 * helpers take the fragment or query as arguments so the search functions can call them.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.commonsware.cwac.merge.MergeAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Picks the item that a new note is about: the items of the features that notes can be tagged
 * with, as the search finds them. The picked one goes back to the note.
 */
public class AddTagFragment extends BaseAppFragment {

    /**
     * The qualifier picks which String binding Dagger provides; it becomes the event of each tag
     * made here.
     */
    @Inject @BriefcaseEventId String briefcaseEventId;
    @Inject HoustonProvider houstonProvider;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController sessionReminderController;

    @BindView(R.id.search_edit_text) EditText mSearchField;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;
    @BindView(R.id.list) ListView mListView;

    /**
     * onCreate passes these to getOrCreateAppStageComponent, so they must already be set before it
     * runs, as AddTagFragmentBuilder.injectArguments does.
     */
    String appId;
    String eventId;
    /**
     * Built in onViewCreated, so it exists only once the view does; searchItems uses it.
     */
    SearchEngine mSearchEngine;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here rather than through an injectMembers hook, with a component
        // chosen by appId and eventId.
        BrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, eventId).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt on each onViewCreated, so a view that is created again gets a new engine and a
        // new header indexer.
        mSearchEngine = new SearchEngine(getBaseActivity(), houstonProvider, attendeesDataset, bookmarkController,
                sessionReminderController, hubSettingsDataset);
        // Narrows which features the engine searches; isTaggable states the test.
        mSearchEngine.setCustomFeatureFilter(AddTagFeatureFunc.getInstance());
        // The cast assumes that every object the engine lists is Taggable; anything else throws
        // ClassCastException on click.
        mSearchEngine.setOnSearchableObjectClickListener((sectionName, object) -> onTagPicked((Taggable) object));
        mStickyHeaderLayout.setSectionIndexer(mSearchEngine.getStickyHeaderAdapter());
        // Every text change starts a new search; switchMap drops the one before, so only the
        // latest query's adapter reaches the list, and it is set on the main thread.
        addViewSubscription(RxTextView.textChanges(mSearchField)
                .map(ToStringFunc.getInstance())
                .switchMap(AddTagTitleFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter -> mListView.setAdapter((MergeAdapter) adapter)));
    }

    /** Only the features whose items notes can be tagged with are searched. */
    static Boolean isTaggable(Feature feature) {
        // A feature passes only when it implements HasTaggableItems; the Boolean return type lets
        // this be used as a function over features.
        return feature instanceof HasTaggableItems;
    }

    /**
     * Runs the fragment's engine and maps each result with a function built from the same query.
     */
    static Observable searchItems(AddTagFragment fragment, String query) {
        return fragment.mSearchEngine.search(query).map(AddTagLookupFunc.create(query));
    }

    /**
     * Logs the number of rows for the query and returns the adapter unchanged, so it can sit in a
     * chain.
     */
    static MergeAdapter logResults(String query, MergeAdapter adapter) {
        Timber.d("%d items to tag for \"%s\"", adapter.getCount(), query);
        return adapter;
    }

    /** The note gets the item and its event, and comes back. */
    final void onTagPicked(Taggable item) {
        ((NewNoteFragment) getTargetFragment()).handleAddTag(new ObjectTag(item, briefcaseEventId));
        // Closes after the tag is handed over, so the note has it by the time it is shown again.
        closeFragment();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_tag);
    }
}
