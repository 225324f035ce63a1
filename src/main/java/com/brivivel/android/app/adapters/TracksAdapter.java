/*
 * Lists the tracks offered to a schedule filter. Each bind sets a check box's title and ticked
 * state from a shared set of selected track ids, and draws a coloured circle behind the track's
 * view. Ticking and unticking a box edit that set directly, and getSelectedIds hands out the same
 * set.
 */
package com.brivivel.android.app.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Track;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tracks of a schedule's filter: each with its colour and a box to keep its sessions.
 */
public class TracksAdapter extends RecyclerView.Adapter<TracksAdapter.TrackViewHolder> {

    public static class TrackViewHolder extends FilterViewHolder {

        View tracksView;

        public TrackViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final List<Track> mTracks;
    private final Set<String> mSelectedIds = new HashSet<>();

    public TracksAdapter(List<Track> tracks) {
        mTracks = tracks;
    }

    /** The ids of the tracks whose boxes are ticked. */
    public Set<String> getSelectedIds() {
        // This is the live set, not a copy; changes made through it show on the next bind.
        return mSelectedIds;
    }

    @Override
    public int getItemCount() {
        return mTracks.size();
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_track_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        final Track track = mTracks.get(position);
        holder.checkBox.setText(track.title);
        // Cleared before setChecked, so restoring a recycled box's state doesn't fire the previous
        // track's listener and change that track's selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(mSelectedIds.contains(track.id));
        holder.checkBox.setOnCheckedChangeListener((box, checked) -> {
            if (checked) {
                mSelectedIds.add(track.id);
            } else {
                mSelectedIds.remove(track.id);
            }
        });
        // A new drawable per bind, so tracks never share one.
        final GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // A track without a colour is gray; parseColor accepts forms such as "#FF0000" and throws
        // on text it cannot read.
        circle.setColor(track.color == null ? Color.GRAY : Color.parseColor(track.color));
        holder.tracksView.setBackground(circle);
    }
}
