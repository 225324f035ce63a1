package com.brivivel.android.app.adapters.timeline;

/**
 * Each a() forwards to handleRetry for the holder given at creation; nothing else is kept.
 */
final class PollQuestionRetryAction implements rx.c.a_2 {

    private final PollQuestionTimeLineViewHolder holder;

    private PollQuestionRetryAction(PollQuestionTimeLineViewHolder holder) {
        this.holder = holder;
    }

    public static rx.c.a_2 create(PollQuestionTimeLineViewHolder holder) {
        return new PollQuestionRetryAction(holder);
    }

    @Override
    public void a() {
        PollQuestionTimeLineViewHolder.handleRetry(holder);
    }
}
