/*
 * Runs a search as the user types. Text changes of the edit field are pushed into the mQueries
 * subject, which maps them through SearchStringFunc, drops repeats, runs the SearchEngine and
 * shows the resulting MergeAdapter on the main thread. The same text stream shows or hides the
 * clear button; its clicks empty the field, which sends an empty query. A tap on a result reaches
 * openResult through the engine's click listener.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.commonsware.cwac.merge.MergeAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Searches every feature of the stage, the attendees included: one titled section per feature
 * with results, in the engine's order, under the title of the section on top. A tap on a result
 * opens its details, an attendee his profile; an empty query shows nothing.
 */
public class SearchFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * These are filled by injectMembers before onViewCreated, which hands all of them except
     * keenHelper to the SearchEngine; keenHelper is read in openResult.
     */
    @Inject HoustonProvider houstonProvider;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController sessionReminderController;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject KeenHelper keenHelper;

    @BindView(R.id.search_edit_text) EditText mSearchEditText;
    @BindView(R.id.clear_button) Button mClearButton;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;
    @BindView(R.id.list_view) ListView mListView;
    @BindView(R.id.empty_view) TextView mEmptyView;

    /**
     * Queries pass through this subject so the search chain is built once in onViewCreated and fed
     * from text changes. As a PublishSubject it drops any value sent before that chain subscribes,
     * which is why it is subscribed before the text stream.
     */
    private final PublishSubject<String> mQueries = PublishSubject.create();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SearchEngine engine = new SearchEngine(getBaseActivity(), houstonProvider, attendeesDataset,
                bookmarkController, sessionReminderController, hubSettingsDataset);
        engine.setOnSearchableObjectClickListener(SearchableObjectClickListener.create(this));
        // distinctUntilChanged skips a query equal to the previous mapped one. switchMap drops a
        // search still running when a newer query arrives, so late results of an older query never
        // replace newer ones.
        addViewSubscription(mQueries.map(SearchStringFunc.getInstance())
                .distinctUntilChanged()
                .switchMap(SearchQueryFunc.create(engine))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchResultAction.create(this, engine), SearchErrorAction.create(this)));
        // textChanges emits the field's current text as soon as it is subscribed, so both
        // subscriptions below start from the present value.
        final Observable<String> texts = RxTextView.textChanges(mSearchEditText).map(CharSequence::toString);
        addViewSubscription(texts.subscribe(SearchQueryChangeAction.create(this)));
        addViewSubscription(texts.subscribe(SearchQueryAction.create(this)));
        addViewSubscription(RxView.clicks(mClearButton).subscribe(SearchClearAction.create(this)));
    }

    /** The clear button empties the query. */
    static void clearQuery(SearchFragment fragment, Void click) {
        // setText fires the text watcher, so the empty string flows on to hide the button and to
        // clear the results.
        fragment.mSearchEditText.setText("");
    }

    static void openResult(SearchFragment fragment, String sectionName, Object item) {
        // Attendees return here, so they never reach getItemDetailsFragment or the report.
        if (item instanceof Attendee) {
            fragment.getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(((Attendee) item).id).build());
            return;
        }
        final BaseAppFragment details = Utils.getItemDetailsFragment(sectionName, item);
        // A tap on an item with no details fragment does nothing. Only GuideItems are reported,
        // with "search" as the last argument, and only when a details screen opens.
        if (details != null) {
            if (item instanceof GuideItem) {
                final GuideItem guideItem = (GuideItem) item;
                fragment.keenHelper.reportObjectDetails(guideItem.getFeatureId(), guideItem.getType(),
                        guideItem.getId(), null, "search");
            }
            fragment.getBaseActivity().switchContent(details);
        }
    }

    static void onQuery(SearchFragment fragment, String query) {
        fragment.mQueries.onNext(query);
    }

    /** The clear button shows while there is a query. */
    static void onQueryChanged(SearchFragment fragment, String query) {
        // TextUtils.isEmpty is true only for null or an empty string, so a query made only of
        // spaces still shows the button.
        fragment.mClearButton.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
    }

    static Object normalizeQuery(String query) {
        // This only trims: "  cake " becomes "cake", and a query of spaces becomes empty, which
        // performSearch answers with a null adapter.
        return query.trim();
    }

    /** Nothing for an empty query. */
    static Object performSearch(SearchEngine engine, String query) {
        // An empty query gives one null adapter instead of a search. doOnError only logs the
        // failure, and the error still flows on to the subscriber.
        return query.isEmpty() ? Observable.just((MergeAdapter) null)
                : engine.search(query).doOnError(SearchFailureAction.create());
    }

    static void handleSearchResult(SearchFragment fragment, SearchEngine engine, MergeAdapter results) {
        // Three cases: null clears the list and hides both the header and the empty view; an
        // adapter with 0 items shows the header and the empty view; an adapter with items shows
        // the header and hides the empty view.
        fragment.mListView.setAdapter(results);
        fragment.mStickyHeaderLayout.setVisibility(results == null ? View.GONE : View.VISIBLE);
        fragment.mEmptyView.setVisibility(results != null && results.getCount() == 0 ? View.VISIBLE : View.GONE);
        if (results != null) {
            // The engine's section indexer is read only when there are results.
            fragment.mStickyHeaderLayout.setSectionIndexer(engine.getStickyHeaderAdapter());
        }
    }

    static void handleSearchError(SearchFragment fragment, Throwable error) {
        // The failure text replaces the empty view's text and makes the view visible, whatever the
        // list holds.
        fragment.mEmptyView.setText(R.string.search_failed);
        fragment.mEmptyView.setVisibility(View.VISIBLE);
    }

    static void onSearchFailure(Throwable error) {
        Timber.e(error, "search");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // The component runs SearchFragment_MembersInjector, which fills the six @Inject fields.
        component.inject(this);
    }
}
