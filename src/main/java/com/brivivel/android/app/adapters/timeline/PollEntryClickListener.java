/*
 * Click listener bound to one poll entry: the holder and QuickPollEntry are fixed at creation, so
 * each row's click reports its own entry, together with the clicked view, to handleEntryClick.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

final class PollEntryClickListener implements View.OnClickListener {

    private final PollQuestionTimeLineViewHolder holder;
    private final QuickPollEntry entry;

    private PollEntryClickListener(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    public static View.OnClickListener create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry) {
        return new PollEntryClickListener(holder, entry);
    }

    @Override
    public void onClick(View v) {
        PollQuestionTimeLineViewHolder.handleEntryClick(holder, entry, v);
    }
}
