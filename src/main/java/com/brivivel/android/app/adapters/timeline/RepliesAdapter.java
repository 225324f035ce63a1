/*
 * Shows the replies in the order setReplies received them, one inflated row each with the author's
 * name, the text and a relative time. A tap on a row opens its author's profile. The options
 * button is shown only for the user's own replies and opens a one-item dialog that hands the reply
 * to the onDelete callback.
 */
package com.brivivel.android.app.adapters.timeline;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The replies to an entry, oldest first: who replied, when and what. A tap on a reply opens its
 * author's profile; the user's own replies have a menu to take them back.
 */
public class RepliesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BaseAppActivity mActivity;
    private final String mMyAttendeeId;
    private final Action1<TimelineDetails.Reply> mOnDelete;
    /**
     * Starts empty, so getItemCount is 0 before the first setReplies.
     */
    private List<TimelineDetails.Reply> mReplies = new ArrayList<>();

    /** onDelete takes back the user's reply. */
    public RepliesAdapter(BaseAppActivity activity, String myAttendeeId, Action1<TimelineDetails.Reply> onDelete) {
        mActivity = activity;
        mMyAttendeeId = myAttendeeId;
        mOnDelete = onDelete;
    }

    public void setReplies(List<TimelineDetails.Reply> replies) {
        // Keeps the caller's list itself and redraws every row. The list must not be null, since
        // getItemCount calls size on it.
        mReplies = replies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mReplies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Row views are
        // looked up by id on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.adapter_item_reply, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TimelineDetails.Reply reply = mReplies.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(reply.owner.getSafeName());
        ((TextView) holder.itemView.findViewById(R.id.reply_text_view)).setText(reply.text);
        ((TextView) holder.itemView.findViewById(R.id.time_text_view))
                .setText(Utils.getRelativeTimeSpanString(reply.createdAt.getTime(), mActivity));
        // Listeners are set again on every bind, because a recycled row would otherwise still
        // point at the previous reply.
        holder.itemView.setOnClickListener(ReplyClickListener.create(this, position, reply));
        final View options = holder.itemView.findViewById(R.id.reply_options_button);
        // A null mMyAttendeeId never equals an owner id, so the button stays hidden then.
        options.setVisibility(reply.owner.id.equals(mMyAttendeeId) ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is hidden; a hidden button takes no taps.
        options.setOnClickListener(ReplyOptionClickListener.create(this, position, reply));
    }

    static void onReplyClick(RepliesAdapter adapter, int position, TimelineDetails.Reply reply, View view) {
        adapter.mActivity.switchContent(new AttendeeProfileFragmentBuilder(reply.owner.id).build());
    }

    static void onReplyOptionClick(RepliesAdapter adapter, int position, TimelineDetails.Reply reply, View view) {
        new AlertDialog.Builder(adapter.mActivity)
                .setItems(new CharSequence[]{adapter.mActivity.getString(R.string.delete)},
                        (dialog, which) -> adapter.mOnDelete.call(reply))
                .show();
    }
}
