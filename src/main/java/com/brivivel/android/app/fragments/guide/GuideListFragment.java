/*
 * Lists a feature's items with one adapter, chosen by the feature's class and kept across calls to
 * bindList. Most calls only replace the items. When no adapter exists yet, or the RecyclerView
 * holds a different one, the adapter, layout manager, tap handling and empty-list observer are set
 * up again. A tap first reports the item, then opens its details under the feature's name.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.guide.GuideItemsAdapter;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The items of a speakers, sponsors, exhibitors or map feature, each with its star; a tap opens
 * the item's details.
 */
public class GuideListFragment extends SearchableFeatureFragment<SearchableItem, Feature> {

    /**
     * Passed into every adapter created here, so injectMembers must run before the first bindList.
     */
    @Inject BookmarkController bookmarkController;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * Kept between calls so later bindList calls only swap the items.
     */
    private GuideItemsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindList(List<SearchableItem> items, Feature feature) {
        // The second test catches a RecyclerView that no longer holds mAdapter, such as a newly
        // inflated one with no adapter, even though the field still has one.
        if (mAdapter == null || mRecyclerView.getAdapter() != mAdapter) {
            // The adapter type comes from the feature passed on this call. A later call with
            // another kind of feature reuses the first adapter.
            mAdapter = createAdapter(getActivity(), bookmarkController, feature, items);
            mAdapter.setOnItemClickListener(item -> {
                // The cast assumes every tapped item is a GuideItem; any other SearchableItem
                // throws ClassCastException here.
                final GuideItem guideItem = (GuideItem) item;
                // The report is sent before the details open, with null as its fourth value and
                // "feature" as its source label.
                getBaseActivity().getKeenHelper().reportObjectDetails(guideItem.getFeatureId(), guideItem.getType(),
                        guideItem.getId(), null, "feature");
                getBaseActivity().switchContent(Utils.getItemDetailsFragment(feature.name, item));
            });
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mAdapter);
            // Registered only when a new adapter is made, so repeated bindList calls add no
            // further observers.
            mAdapter.registerAdapterDataObserver(getListEmptyObserver(mAdapter));
        }
        // Runs on every call, including right after a rebuild, even though the new adapter was
        // already built with the same items.
        mAdapter.setItems(items);
    }

    private static GuideItemsAdapter createAdapter(Context context, BookmarkController bookmarkController,
                                                   Feature feature, List items) {
        // Order matters only for a feature that is an instance of more than one of these classes.
        // Anything else, including null, falls through to PlacesAdapter.
        if (feature instanceof SpeakersFeature) {
            return new SpeakersAdapter(context, bookmarkController, items);
        } else if (feature instanceof SponsorsFeature) {
            return new SponsorsAdapter(context, bookmarkController, items);
        } else if (feature instanceof ExhibitorsFeature) {
            return new ExhibitorsAdapter(context, bookmarkController, items);
        }
        return new PlacesAdapter(context, bookmarkController, items);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
