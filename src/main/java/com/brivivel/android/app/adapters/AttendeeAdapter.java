/*
 * Extends GuideItemsAdapter for attendees. setItems sorts a copy of the list by lower-cased name
 * before handing it to the base class. Each bind lets the base class fill the row, then sets the
 * two subtitles from the badge's position and company and applies the left padding. The mapper
 * singletons reach the static readers at the bottom to pull those values out. The hub settings and
 * the padding are shared state, read at bind time.
 */
package com.brivivel.android.app.adapters;

import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.guide.GuideItemsAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows of attendees, by name: each with the picture and the name of the badge, the position
 * and the company unless the hub leaves them out, and the star that bookmarks the attendee.
 */
public class AttendeeAdapter extends GuideItemsAdapter<Attendee> {

    private int mLeftPadding;
    /**
     * Starts as a default settings object, so rows bound before setHubSettings still have flags to
     * read.
     */
    private HubSettings mHubSettings = new HubSettings();

    public AttendeeAdapter(BaseAppActivity activity, BookmarkController bookmarkController) {
        this(activity, bookmarkController, Collections.emptyList());
    }

    public AttendeeAdapter(BaseAppActivity activity, BookmarkController bookmarkController, List<Attendee> attendees) {
        super(activity, bookmarkController, attendees);
    }

    /** Moves the rows' content in from the left by the padding. */
    public void setLeftPadding(int leftPadding) {
        // No refresh is requested, so only rows bound after this call get the new padding.
        mLeftPadding = leftPadding;
    }

    /** The hub's settings say whether the rows show positions and companies. */
    public void setHubSettings(HubSettings hubSettings) {
        mHubSettings = hubSettings;
        // Rebinds the visible rows so the position and company show or hide under the new flags.
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<? extends Attendee> items) {
        // Sorting a copy leaves the caller's list in its own order. Example: "bob" and "Alice"
        // sort by "bob" and "alice", giving Alice then bob.
        final List<Attendee> byName = new ArrayList<>(items);
        Collections.sort(byName, Utils.compareBy(AttendeeSortNameMapper.getInstance()));
        super.setItems(byName);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Attendee attendee = getItem(position);
        Utils.setValueOrHide((String) AttendeePositionMapper.getInstance().call(attendee),
                (TextView) holder.itemView.findViewById(R.id.item_subtitle_text_view), mHubSettings.hideProfilePosition);
        Utils.setValueOrHide((String) AttendeeCompanyMapper.getInstance().call(attendee),
                (TextView) holder.itemView.findViewById(R.id.item_subsubtitle_text_view), mHubSettings.hideProfileCompany);
        // Only the left padding changes; the other three sides keep their current values.
        holder.itemView.setPadding(mLeftPadding, holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(),
                holder.itemView.getPaddingBottom());
    }

    /** The name that orders the rows. */
    static Object sortName(Attendee attendee) {
        // Lower-cased so capitals don't split the order.
        return attendee.getSafeName().toLowerCase();
    }

    static Object position(Attendee attendee) {
        return Utils.nullSafe(() -> attendee.badge.attrs.position);
    }

    static Object company(Attendee attendee) {
        return Utils.nullSafe(() -> attendee.badge.attrs.company);
    }
}
