/*
 * Lists every answer of an answered quick poll as one text row with its vote count, in the order
 * of the entry's answers. Answers in the user's own picks use a separate string. Rows are removed
 * and inflated again on each bind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import butterknife.BindView;

/**
 * The results of a quick poll that the user has answered: each answer with its votes, his own
 * answers marked.
 */
public class PollResultsTimeLineViewHolder extends TimelineViewHolder {

    @BindView(R.id.poll_question_text_view) TextView mQuestionTextView;
    @BindView(R.id.poll_results_layout) LinearLayout mResultsLayout;

    public PollResultsTimeLineViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_poll_results, parent, false));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        super.bindView(item, context);
        final QuickPollEntry entry = ((QuickPollTimeLineItem) item).entry;
        mQuestionTextView.setText(entry.question);
        mResultsLayout.removeAllViews();
        for (String answer : entry.answers) {
            // An answer missing from results counts as zero votes, so every answer gets a row even
            // before anyone picks it.
            final Integer votes = entry.results.get(answer);
            final int count = votes == null ? 0 : votes;
            final TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_item_poll_result,
                    mResultsLayout, false);
            // The count goes in twice: once to choose the plural form and once as its format
            // argument. For example, 1 takes the singular text, while 0 or 3 take the forms the
            // locale defines.
            row.setText(context.getString(entry.myAnswers.contains(answer) ? R.string.poll_my_result : R.string.poll_result,
                    answer, context.getResources().getQuantityString(R.plurals.votes, count, count)));
            mResultsLayout.addView(row);
        }
    }
}
