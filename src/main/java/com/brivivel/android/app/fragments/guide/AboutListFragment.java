/*
 * Shows a feature's sections as a vertical list with guide dividers. The adapter is built once in
 * onCreate and attached to the list in onViewCreated. bindList sorts the incoming sections by
 * priority and swaps them into the adapter. Tapping a section reports it to the analytics helper
 * and switches to a details screen that shows the section's title and content.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.AboutAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;

import java.util.Collections;
import java.util.List;

public class AboutListFragment extends SearchableFeatureFragment<AboutSection, AboutFeature> {

    public static AboutListFragment newInstance() {
        return new AboutListFragment();
    }

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    private AboutAdapter mAboutAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        // The adapter is made in onCreate, not onViewCreated, so the fragment keeps one instance
        // across view recreation, and each new RecyclerView is attached to that same instance.
        mAboutAdapter = new AboutAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Drawable decorator = getResources().getDrawable(R.drawable.divider_guide_list);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(decorator));
        mRecyclerView.setAdapter(mAboutAdapter);
        // Registers the base class's empty-list observer on this adapter, so that observer hears
        // every data change the adapter announces, including each swap.
        mAboutAdapter.registerAdapterDataObserver(getListEmptyObserver(mAboutAdapter));
    }

    @Override
    public void bindList(List<AboutSection> sections, AboutFeature about) {
        // The listener is replaced on every bind so it captures the latest about feature. The
        // feature id goes in both the first and the fourth slot; elsewhere in these files the
        // fourth slot holds the id of the enclosing object.
        mAboutAdapter.setOnClicklListener(section -> {
            getBaseActivity().getKeenHelper()
                    .reportObjectDetails(about.id, section.type, section.id, about.id, "feature");
            getBaseActivity().switchContent(AboutDetailsFragment.newInstance(getTitle(getActivity()),
                    section.title, section.content));
        });

        // Sorting is done in place, so the caller's list is reordered too. A null list skips
        // sorting and is handed to swap as is.
        if (sections != null) {
            Collections.sort(sections, new DataUtils.PriorityComparator());
        }

        mAboutAdapter.swap(sections);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
