/*
 * Picks one of two dividers for each row by view type: rows of the given type get the item divider
 * and all others the section divider, so every row has one.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Dividers of a list in sections: the item divider under the rows of the item view type, the
 * section divider under the others, such as the section titles.
 */
public class TwoWayDividerDecoration extends DividerItemDecoration {

    private final Drawable mSectionDivider;
    private final Drawable mItemDivider;
    private final int mItemViewType;

    public TwoWayDividerDecoration(Drawable sectionDivider, Drawable itemDivider, int itemViewType) {
        // null is passed on because dividerOf never falls back to the base drawable.
        super(null);
        mSectionDivider = sectionDivider;
        mItemDivider = itemDivider;
        mItemViewType = itemViewType;
    }

    @Override
    protected Drawable dividerOf(RecyclerView parent, View child) {
        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        // The type is read from the child's view holder, so it matches what the adapter reported
        // for that row.
        return holder.getItemViewType() == mItemViewType ? mItemDivider : mSectionDivider;
    }
}
