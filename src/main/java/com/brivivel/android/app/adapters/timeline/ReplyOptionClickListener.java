/*
 * Listener for a reply's options control: it captures an adapter, a row position and a Reply at
 * creation and forwards each click, with the clicked view, to the adapter's static
 * onReplyOptionClick.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ReplyOptionClickListener implements View.OnClickListener {

    private final RepliesAdapter adapter;
    private final int position;
    private final TimelineDetails.Reply reply;

    private ReplyOptionClickListener(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        this.adapter = adapter;
        this.position = position;
        this.reply = reply;
    }

    public static View.OnClickListener create(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        return new ReplyOptionClickListener(adapter, position, reply);
    }

    @Override
    public void onClick(View v) {
        RepliesAdapter.onReplyOptionClick(adapter, position, reply, v);
    }
}
