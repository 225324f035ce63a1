package com.brivivel.android.app.adapters;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.guide.GuideItemsAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.Collections;
import java.util.List;

/**
 * The rows of attendees: each with the picture and the name of the badge, and the star that
 * bookmarks the attendee.
 */
public class AttendeeAdapter extends GuideItemsAdapter<Attendee> {

    private int mLeftPadding;

    public AttendeeAdapter(BaseAppActivity activity, BookmarkController bookmarkController) {
        this(activity, bookmarkController, Collections.emptyList());
    }

    public AttendeeAdapter(BaseAppActivity activity, BookmarkController bookmarkController, List<Attendee> attendees) {
        super(activity, bookmarkController, attendees);
    }

    /** Moves the rows' content in from the left by the padding. */
    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setPadding(mLeftPadding, holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(),
                holder.itemView.getPaddingBottom());
    }
}
