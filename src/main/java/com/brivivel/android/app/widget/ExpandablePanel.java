/*
 * Caps its own measured height at 120 dp until expand is called, and measures at full height after
 * that. Children are still measured at full size, so only their top shows while the cap applies.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel that shows only the top of its content, up to a collapsed height, until it is expanded.
 */
public class ExpandablePanel extends LinearLayout {

    private static final int COLLAPSED_HEIGHT_DP = 120;

    private boolean mExpanded;

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void expand() {
        mExpanded = true;
        // requestLayout makes onMeasure run again, this time without the cap.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Converted to pixels on every pass, so at density 2 the cap is 240 pixels; shorter
        // content keeps its own height.
        final int collapsedHeight = (int) (COLLAPSED_HEIGHT_DP * getResources().getDisplayMetrics().density);
        if (!mExpanded && getMeasuredHeight() > collapsedHeight) {
            setMeasuredDimension(getMeasuredWidth(), collapsedHeight);
        }
    }
}
