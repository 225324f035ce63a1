/*
 * Lists attendees by combining three live streams: all attendee updates, hub settings that are not
 * null, and the search query. On every emission the attendees are filtered by tag and by
 * isShownUnder against the settings. Then, on the main thread, they are matched to the query and
 * handed to the adapter together with the settings. An optional tag argument narrows the list to
 * one badge interest and hides the scan menu. The subscription is passed to addViewSubscription.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The attendees of the hub that the search finds, those that the hub's settings let show: a
 * precreated profile only when the hub shows them, never an incomplete or a banned one. A tap
 * opens an attendee's profile; the list of all attendees scans a badge's code too.
 */
public class AttendeeFilteredListFragment extends SearchableFragment implements AppStageInjectable {

    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BookmarkController bookmarkController;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * A missing or null value means every attendee is listed.
     */
    private static final String TAG_ARG = "tag";

    /** The attendees with the interest on their badges. */
    public static AttendeeFilteredListFragment newInstance(String tagId) {
        final AttendeeFilteredListFragment fragment = new AttendeeFilteredListFragment();
        final Bundle args = new Bundle();
        args.putString(TAG_ARG, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also copes with a fragment created without arguments, treating it like one without a tag.
     */
    private String tagId() {
        return getArguments() == null ? null : getArguments().getString(TAG_ARG);
    }

    /**
     * With no tag every attendee passes; otherwise the attendee needs a badge tag whose id equals
     * the tag. For example, tag a1 keeps an attendee tagged b2 and a1 and drops one whose tags are
     * null, since null counts as empty. badge and attrs must be non-null whenever a tag is set.
     */
    private boolean hasTag(Attendee attendee) {
        final String tagId = tagId();
        if (tagId == null) {
            return true;
        }
        for (BadgeTag tag : attendee.badge.attrs.tags == null ? new ArrayList<BadgeTag>() : attendee.badge.attrs.tags) {
            if (tagId.equals(tag.id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the unfiltered list shows the menu, so contact scanning is offered there alone.
        setHasOptionsMenu(tagId() == null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_attendees, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the scan item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.scan_contact) {
            getBaseActivity().switchContent(new ContactScanFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.attendees);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each created view, so the list stays empty until the streams
        // emit.
        final AttendeeAdapter adapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        adapter.setOnItemClickListener(attendee -> getBaseActivity()
                .switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // Registered on the adapter made just above, so each view gets exactly one observer.
        adapter.registerAdapterDataObserver(getListEmptyObserver(adapter));
        // combineLatest waits until each of the three streams has emitted once, then runs again on
        // any later emission, using the latest value of each. Null settings are dropped first, so
        // nothing is shown before real settings arrive.
        addViewSubscription(Observable.combineLatest(reactiveDataFacade.getAttendeeAllUpdates(),
                hubSettingsDataset.getUpdates().filter(settings -> settings != null), searchObs, Triple::create)
                .flatMap(triple -> Observable.from(triple.first)
                        .filter(attendee -> hasTag(attendee) && attendee.isShownUnder(triple.second)).toList()
                        .map(attendees -> Triple.create(attendees, triple.second, triple.third)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    // Settings are set first, so they are already in place when the new items are
                    // set.
                    adapter.setHubSettings(triple.second);
                    // The query is matched against the list already narrowed by tag and settings.
                    adapter.setItems(Utils.matching(triple.first, triple.third));
                }));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
