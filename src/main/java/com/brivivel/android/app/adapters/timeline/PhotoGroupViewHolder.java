/*
 * Card for a group of photos. bindView sets a plural title from the number of entries, gives the
 * grid a fresh PhotoGridAdapter over those entries, lets a title tap go to that adapter, and sizes
 * the grid by hand. PhotoAdapter carries the card and its entries to the grid adapter, which adds
 * its load subscriptions to this card.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.ContentTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

/**
 * The photos that several attendees posted lately, side by side; a tap opens one of them.
 */
public class PhotoGroupViewHolder extends TimelineViewHolder {

    final TextView mTitleTextView;
    final GridView mGridView;

    public PhotoGroupViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper,
                                ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_timeline_photo_group, parent, false));
        mTitleTextView = (TextView) itemView.findViewById(R.id.photo_group_title);
        mGridView = (GridView) itemView.findViewById(R.id.photo_grid);
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        super.bindView(item, context);
        final List<TimeLineEntry> entries = ((ContentTimeLineItem) item).entries;
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        mTitleTextView.setText(context.getResources().getQuantityString(R.plurals.timeline_new_photos, entries.size(), entries.size()));
        final PhotoGridAdapter photos = new PhotoAdapter(this, entries).create();
        mGridView.setAdapter(photos);
        mTitleTextView.setOnClickListener(PhotoGroupClickListener.create(photos));
        // Height is rows of three rounded up, at 120 dp each. For example, 4 entries give (4 + 2)
        // / 3 = 2 rows, which is 240 dp in pixels, and no entries give height 0.
        mGridView.getLayoutParams().height = Utils.dipToPixels(context, 120) * ((entries.size() + 2) / 3);
    }

    /** The photos of the group, each in a cell of the grid. */
    static class PhotoAdapter {

        final PhotoGroupViewHolder holder;
        final List<TimeLineEntry> entries;

        PhotoAdapter(PhotoGroupViewHolder holder, List<TimeLineEntry> entries) {
            this.holder = holder;
            this.entries = entries;
        }

        PhotoGridAdapter create() {
            return new PhotoGridAdapter(this);
        }
    }
}
