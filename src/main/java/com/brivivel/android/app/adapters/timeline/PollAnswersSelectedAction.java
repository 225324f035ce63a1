/*
 * Success callback for a poll answer request: it keeps the holder, entry and index given to create
 * and hands each emitted value to the holder's static handleAnswersSelected.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import rx.functions.Action1;

final class PollAnswersSelectedAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;
    private final QuickPollEntry entry;
    private final int index;

    private PollAnswersSelectedAction(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        this.holder = holder;
        this.entry = entry;
        this.index = index;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        return new PollAnswersSelectedAction(holder, entry, index);
    }

    @Override
    public void call(Object o) {
        // Emitted values must be String arrays; the cast throws ClassCastException for anything
        // else, so handleAnswersSelected is never reached.
        PollQuestionTimeLineViewHolder.handleAnswersSelected(holder, entry, index, (String[]) o);
    }
}
