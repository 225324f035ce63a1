package com.brivivel.android.app.adapters.timeline;

import rx.functions.Action0;

/**
 * Each call() forwards to handleRetry for the holder given at creation; nothing else is kept.
 */
final class PollQuestionRetryAction implements Action0 {

    private final PollQuestionTimeLineViewHolder holder;

    private PollQuestionRetryAction(PollQuestionTimeLineViewHolder holder) {
        this.holder = holder;
    }

    public static Action0 create(PollQuestionTimeLineViewHolder holder) {
        return new PollQuestionRetryAction(holder);
    }

    @Override
    public void call() {
        PollQuestionTimeLineViewHolder.handleRetry(holder);
    }
}
