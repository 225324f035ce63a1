/*
 * Listener for a click on one reply row in RepliesAdapter: the adapter, the row position and the
 * Reply are fixed when the listener is created, and each click passes them with the view to
 * onReplyClick.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ReplyClickListener implements View.OnClickListener {

    private final RepliesAdapter adapter;
    private final int position;
    private final TimelineDetails.Reply reply;

    private ReplyClickListener(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        this.adapter = adapter;
        this.position = position;
        this.reply = reply;
    }

    public static View.OnClickListener create(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        return new ReplyClickListener(adapter, position, reply);
    }

    @Override
    public void onClick(View v) {
        RepliesAdapter.onReplyClick(adapter, position, reply, v);
    }
}
