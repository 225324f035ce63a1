/*
 * Holds one TextView created in code and forwards setText to it; it adds no click handling of its
 * own.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar that informs the user of something that a tap opens, such as a session's polls.
 */
public class InformLayout extends LinearLayout {

    private final TextView mTextView;

    public InformLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        addView(mTextView);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }
}
