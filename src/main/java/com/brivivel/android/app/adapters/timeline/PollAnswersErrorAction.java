/*
 * Error callback for a poll answer request: it binds a poll view holder, its QuickPollEntry and an
 * index at creation, then forwards each emitted error to the holder's static handleAnswersError.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import rx.functions.Action1;

final class PollAnswersErrorAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;
    private final QuickPollEntry entry;
    private final int index;

    private PollAnswersErrorAction(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        this.holder = holder;
        this.entry = entry;
        this.index = index;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        return new PollAnswersErrorAction(holder, entry, index);
    }

    @Override
    public void call(Object o) {
        // The cast assumes only Throwables reach this action; any other value throws
        // ClassCastException before the handler runs.
        PollQuestionTimeLineViewHolder.handleAnswersError(holder, entry, index, (Throwable) o);
    }
}
