/*
 * Chooses dividers for a RecyclerView whose adapter is a RecyclerViewMergeAdapter. A row followed
 * by a row from another part gets the section divider. Otherwise the predicate, called with the
 * part and the row's position inside it, decides whether the row gets the item divider.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import rx.functions.Func2;

import me.mvdw.recyclerviewmergeadapter.adapter.RecyclerViewMergeAdapter;

/**
 * Dividers of a list merged from parts: the section divider where one part ends, the item divider
 * under the rows of a part for which the predicate holds.
 */
public class MergeAdapterItemDecoration extends DividerItemDecoration {

    private final Drawable mSectionDivider;
    private final Drawable mItemDivider;
    private final Func2<RecyclerView.Adapter, Integer, Boolean> mPredicate;

    public MergeAdapterItemDecoration(Drawable sectionDivider, Drawable itemDivider,
                                      Func2<RecyclerView.Adapter, Integer, Boolean> predicate) {
        // The base drawable goes unused because dividerOf is overridden.
        super(null);
        mSectionDivider = sectionDivider;
        mItemDivider = itemDivider;
        mPredicate = predicate;
    }

    @Override
    protected Drawable dividerOf(RecyclerView parent, View child) {
        final RecyclerViewMergeAdapter adapter = (RecyclerViewMergeAdapter) parent.getAdapter();
        final int position = parent.getChildAdapterPosition(child);
        // A view with no adapter position, such as one being removed, gets no divider.
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        final RecyclerView.Adapter part = adapter.getAdapterAt(position);
        // With parts of 3 and 2 rows, row 2 is followed by row 3 of the other part and gets the
        // section divider. Row 4 is last overall and goes to the predicate as position 1 of its
        // part.
        if (position + 1 < adapter.getItemCount() && adapter.getAdapterAt(position + 1) != part) {
            return mSectionDivider;
        }
        return mPredicate.call(part, adapter.getPositionInAdapter(position)) ? mItemDivider : null;
    }
}
