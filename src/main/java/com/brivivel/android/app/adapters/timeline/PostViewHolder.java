/*
 * Binds a post's entry through bindEntry and shows its text cut to SHORT_LINES lines. A tap
 * anywhere on the card switches between that limit and none, and every bind puts the limit back.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.ContentTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.AvatarUtils;

/**
 * An attendee's post: its text, a few lines of it until a tap on the card shows it whole.
 */
public class PostViewHolder extends ContentViewHolder {

    private static final int SHORT_LINES = 5;

    final TextView mTextView;

    public PostViewHolder(BaseSocialContentAdapter adapter, AvatarUtils.AvatarHoldersHelper<TimelineViewHolder> avatarHelper, ViewGroup parent) {
        super(adapter, avatarHelper, parent, R.layout.include_timeline_post);
        mTextView = (TextView) itemView.findViewById(R.id.post_text_view);
        itemView.setOnClickListener(PostClickListener.create(this));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        final ContentTimeLineItem post = (ContentTimeLineItem) item;
        bindEntry(post.entry, context);
        mTextView.setText(post.entry.text);
        mTextView.setMaxLines(SHORT_LINES);
    }

    /** Shows the whole text, or a few lines of it again. */
    static void onPostClick(PostViewHolder holder, View view) {
        // A text limited to 5 lines goes to Integer.MAX_VALUE, which means no limit. Any other
        // limit goes back to 5.
        holder.mTextView.setMaxLines(holder.mTextView.getMaxLines() == SHORT_LINES ? Integer.MAX_VALUE : SHORT_LINES);
    }
}
