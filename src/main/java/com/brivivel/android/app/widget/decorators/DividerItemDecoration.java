/*
 * Reserves space under each RecyclerView row and draws a divider there. dividerOf picks the
 * drawable for each row, so subclasses can choose different dividers or none while the offsets and
 * the drawing stay in step.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider under each row of a list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    /** The divider under the row, or null for none. */
    protected Drawable dividerOf(RecyclerView parent, View child) {
        // Every row gets the one drawable given at construction; a null drawable means no dividers
        // at all.
        return mDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final Drawable divider = dividerOf(parent, view);
        // Only the bottom offset is set, to the divider's intrinsic height, which matches what
        // onDraw paints.
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final Drawable divider = dividerOf(parent, child);
            if (divider != null) {
                // Spans the parent's width inside its horizontal padding, running from the child's
                // bottom down by the divider's height.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }
}
