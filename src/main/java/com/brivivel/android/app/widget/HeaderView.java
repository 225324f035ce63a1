/*
 * Builds a title in the large text appearance and a subtitle, both in code, stacked vertically.
 * The subtitle is hidden whenever it is set to null or empty text.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header above a list: a title and, under it, a subtitle that shows only when there is one.
 */
public class HeaderView extends LinearLayout {

    private final TextView mTitleTextView;
    private final TextView mSubtitleTextView;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextAppearance(context, android.R.style.TextAppearance_Large);
        mSubtitleTextView = new TextView(context);
        // The title is added first so it sits above the subtitle.
        addView(mTitleTextView);
        addView(mSubtitleTextView);
    }

    public void setTitle(CharSequence title) {
        mTitleTextView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitleTextView.setText(subtitle);
        // Null and empty both hide it; before the first setSubtitle it is visible but empty.
        mSubtitleTextView.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }
}
