/*
 * A track picker that reads its tracks from the "tracks" argument and shows them in a
 * TracksAdapter. Apply wraps the selected ids in a ScheduleFilterData, sets that as the activity
 * result under "filter" with RESULT_OK, and finishes the activity. ScheduleFilterData is the
 * Parcelable that ScheduleFilteredListFragment later gets as its filter argument.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.TracksAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Track;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Lets the user pick the tracks whose sessions he wants to see; the pick goes back to the schedule
 * as the result "filter".
 */
public class ScheduleFiltersFragment extends BaseAppFragment {

    /**
     * Package-private so that ScheduleFilteredListFragment.createFiltersFragment can write the
     * tracks under the same key.
     */
    static final String TRACKS_ARG = "tracks";

    /** The tracks that the user picked. */
    public static class ScheduleFilterData implements Parcelable {

        /**
         * The ids that matching compares with each session's track ids.
         */
        public final ArrayList<String> trackIds;

        public ScheduleFilterData(ArrayList<String> trackIds) {
            this.trackIds = trackIds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A single string list is the whole parcel, so createFromParcel reads back just that
            // list.
            dest.writeStringList(trackIds);
        }

        public static final Creator<ScheduleFilterData> CREATOR = new Creator<ScheduleFilterData>() {
            @Override
            public ScheduleFilterData createFromParcel(Parcel source) {
                // Reads the list in the same form writeToParcel wrote it.
                return new ScheduleFilterData(source.createStringArrayList());
            }

            @Override
            public ScheduleFilterData[] newArray(int size) {
                return new ScheduleFilterData[size];
            }
        };
    }

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    private TracksAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_filters;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unchecked cast assumes the argument holds Track objects, as createFiltersFragment
        // puts them; anything else fails later, when the adapter reads an item.
        mAdapter = new TracksAdapter((List<Track>) getArguments().getSerializable(TRACKS_ARG));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.apply_button)
    void onApply() {
        // The ids are copied into an ArrayList because ScheduleFilterData takes that type and it
        // parcels as a string list.
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra("filter", new ScheduleFilterData(new ArrayList<>(mAdapter.getSelectedIds()))));
        // Finishing ends the whole activity, so this fragment is meant to be the screen of an
        // activity started for a result.
        getActivity().finish();
    }
}
