/*
 * Shows the text of a story's entry in the story card. bind stores the entry before setting the
 * text because getContent reads it from the holder. The text goes through Utils.nullSafe with an
 * empty string as its default.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineEntry;
import com.brivivel.android.app.utils.Utils;

/**
 * The post that a story is about, inside the story's card.
 */
class AttachedPostViewHolder {

    private final TextView mTextView;
    private TimeLineEntry mEntry;

    AttachedPostViewHolder(View view) {
        mTextView = (TextView) view.findViewById(R.id.post_text_view);
    }

    void bind(TimeLineEntry entry) {
        mEntry = entry;
        mTextView.setText(Utils.nullSafe(AttachedPostContentFunc.create(this), ""));
    }

    /** The text of the post. */
    static String getContent(AttachedPostViewHolder holder) {
        return holder.mEntry.text;
    }
}
