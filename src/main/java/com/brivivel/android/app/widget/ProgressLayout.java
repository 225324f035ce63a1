/*
 * Creates a centered progress bar as its first child. switchState then shows either that bar alone
 * or every other child.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shows its content, or a progress indicator in its place while the content loads.
 */
public class ProgressLayout extends FrameLayout {

    public enum State {
        CONTENT,
        PROGRESS,
    }

    private final ProgressBar mProgressBar;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void switchState(State state) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // The bar is visible only in PROGRESS, and every other child only in CONTENT; children
            // added later keep their visibility until the next switch.
            child.setVisibility((child == mProgressBar) == (state == State.PROGRESS) ? VISIBLE : GONE);
        }
    }
}
