/*
 * Shows the question of a poll just voted on and starts a timer for the end of the thanks span
 * that follows the vote. When the timer fires, the adapter is told the card's position changed, so
 * it binds that position again.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Thanks the user for his vote, for a while after it; then the card shows the poll's results.
 */
public class PollThanksTimeLineViewHolder extends TimelineViewHolder {

    @BindView(R.id.poll_question_text_view) TextView mQuestionTextView;

    public PollThanksTimeLineViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_poll_thanks, parent, false));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        super.bindView(item, context);
        final QuickPollTimeLineItem poll = (QuickPollTimeLineItem) item;
        mQuestionTextView.setText(poll.entry.question);
        // The time left in the span. A vote older than the span gives a negative value, which
        // Math.max clamps to 0, so the timer fires at once.
        final long left = poll.entry.votedAt + QuickPollTimeLineItem.THANKS_MILLIS - System.currentTimeMillis();
        // Kept in the card's subscriptions, so a rebind or recycle before it fires cancels it.
        addSubscription(Observable.timer(Math.max(0, left), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> getBaseSocialContentAdapter().notifyItemChanged(getAdapterPosition())));
    }
}
