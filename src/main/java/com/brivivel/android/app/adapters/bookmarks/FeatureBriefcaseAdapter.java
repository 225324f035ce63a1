/*
 * Lists FeatureBriefcaseGroup choices as plain text rows and keeps which feature id is chosen,
 * starting at "all". Each bind asks getSelectedFeatureGroup which group is chosen and draws that
 * one bold. A tap makes the tapped group the chosen one, redraws every row, then hands the group
 * to the click listener. setItemGroups and setSelectedFeature both redraw the whole list.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * The choices of the favourites' feature selector; the chosen one shows in bold.
 */
public class FeatureBriefcaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BaseAppActivity mActivity;
    private List<FeatureBriefcaseGroup> mGroups = Collections.emptyList();
    private String mSelectedFeatureId = "all";
    private Action1<FeatureBriefcaseGroup> mClickListener;

    public FeatureBriefcaseAdapter(BaseAppActivity activity) {
        mActivity = activity;
    }

    public void setBookmarksClickListener(Action1<FeatureBriefcaseGroup> clickListener) {
        mClickListener = clickListener;
    }

    public void setItemGroups(List<FeatureBriefcaseGroup> groups) {
        mGroups = groups;
        notifyDataSetChanged();
    }

    public void setSelectedFeature(String featureId) {
        mSelectedFeatureId = featureId;
        notifyDataSetChanged();
    }

    /** The chosen group, or the first, "all", when the chosen feature has none. */
    public FeatureBriefcaseGroup getSelectedFeatureGroup() {
        for (FeatureBriefcaseGroup group : mGroups) {
            if (group.featureId.equals(mSelectedFeatureId)) {
                return group;
            }
        }
        // Reached when no group has the chosen id; with an empty list this get(0) throws. If
        // several groups share an id, the first match wins.
        return mGroups.get(0);
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough because the row layout's root is itself the TextView that
        // bind casts itemView to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity)
                .inflate(R.layout.adapter_item_feature_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FeatureBriefcaseGroup group = mGroups.get(position);
        final TextView view = (TextView) holder.itemView;
        view.setText(group.toString());
        // Compared by identity, which works because the chosen group is one of the same list's
        // instances.
        view.setTypeface(null, group == getSelectedFeatureGroup() ? Typeface.BOLD : Typeface.NORMAL);
        view.setOnClickListener(clicked -> {
            setSelectedFeature(group.featureId);
            mClickListener.call(group);
        });
    }
}
