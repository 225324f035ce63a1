/*
 * Shows an unanswered quick poll as its question plus one button per answer, or one prompt button
 * when the poll takes several answers. A tap goes to handleEntryClick. There, pickAnswers turns
 * the tap into an array of answers. handleAnswersSelected then sends that array through the
 * adapter's social provider; on subscribe it calls handleRetry, and on success it stores a
 * timestamp and requests an update of the entry. A failed pick or vote ends in handleAnswersError,
 * which shows the error and enables the answers again.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * A quick poll that the user hasn't answered: its question and an answer to tap, or, for a poll
 * that takes several answers, a button that asks for them. The vote goes to the backend; if it
 * fails, the card says so and the answers can be given again.
 */
public class PollQuestionTimeLineViewHolder extends TimelineViewHolder {

    @BindView(R.id.poll_question_text_view) TextView mQuestionTextView;
    @BindView(R.id.poll_answers_layout) LinearLayout mAnswersLayout;
    @BindView(R.id.poll_error_text_view) TextView mErrorTextView;

    public PollQuestionTimeLineViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_poll_question, parent, false));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        super.bindView(item, context);
        final QuickPollEntry entry = ((QuickPollTimeLineItem) item).entry;
        mQuestionTextView.setText(entry.question);
        // The error is hidden and the buttons rebuilt on every bind, because a recycled card may
        // still show another poll's error or buttons.
        mErrorTextView.setVisibility(View.GONE);
        mAnswersLayout.removeAllViews();
        // This is a copy, so the entry's own list is never touched. A multiple poll empties it
        // down to one prompt: answers A, B, C give three buttons for a single poll and one button
        // for a multiple poll.
        final List<String> buttons = new ArrayList<>(entry.answers);
        if (entry.multiple) {
            buttons.clear();
            buttons.add(context.getString(R.string.poll_choose_answers));
        }
        for (String text : buttons) {
            final Button button = (Button) LayoutInflater.from(context).inflate(R.layout.adapter_item_poll_answer,
                    mAnswersLayout, false);
            button.setText(text);
            button.setOnClickListener(PollEntryClickListener.create(this, entry));
            mAnswersLayout.addView(button);
        }
    }

    /** A single-answer poll takes the tapped answer; a multiple-answer poll asks which ones. */
    static void handleEntryClick(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, View view) {
        final int index = holder.getAdapterPosition();
        // The pick is added to the card's subscriptions, so a rebind or recycle unsubscribes it,
        // which dismisses an open dialog.
        holder.addSubscription(pickAnswers(entry, view).subscribe(
                PollAnswersSelectedAction.create(holder, entry, index), PollAnswersErrorAction.create(holder, entry, index)));
    }

    private static Observable<String[]> pickAnswers(QuickPollEntry entry, View view) {
        if (!entry.multiple) {
            return Observable.just(new String[]{((Button) view).getText().toString()});
        }
        // Emits at most one array, when Vote is pressed, and completes when the dialog is
        // dismissed. Closing the dialog without voting completes with nothing emitted.
        return Observable.create(subscriber -> {
            final boolean[] checked = new boolean[entry.answers.size()];
            final AlertDialog dialog = new AlertDialog.Builder(view.getContext())
                    .setTitle(entry.question)
                    .setMultiChoiceItems(entry.answers.toArray(new String[0]), checked,
                            (dialogInterface, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(R.string.poll_vote, (dialogInterface, which) -> {
                        final List<String> answers = new ArrayList<>();
                        // Keeps the order of the answers: checking the first and third of A, B, C
                        // gives [A, C]. With nothing checked the array is empty.
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                answers.add(entry.answers.get(i));
                            }
                        }
                        subscriber.onNext(answers.toArray(new String[0]));
                    })
                    .setOnDismissListener(dialogInterface -> subscriber.onCompleted())
                    .show();
            subscriber.add(Subscriptions.create(dialog::dismiss));
        });
    }

    /** Sends the vote; once it is counted, the card thanks the user and then shows the results. */
    static void handleAnswersSelected(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index,
                                      String[] answers) {
        // An empty pick from the dialog sends nothing and leaves the card as it was.
        if (answers.length == 0) {
            return;
        }
        final BaseSocialContentAdapter adapter = holder.getBaseSocialContentAdapter();
        // the vote goes on even when the list binds its cards again meanwhile
        adapter.mSocialProvider.pollVote(entry.id, answers)
                .doOnSubscribe(PollQuestionRetryAction.create(holder))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(poll -> {
                    // Runs on the main thread because of observeOn. The timestamp is stored under
                    // a key built from the entry id, before the update is requested.
                    adapter.getCustomStore().put("showCongratsFor:" + entry.id, System.currentTimeMillis());
                    adapter.requestUpdate(new BaseSocialContentAdapter.UpdateRequest(entry.id));
                }, PollAnswersErrorAction.create(holder, entry, index));
    }

    /** The vote didn't go: the card says so, and its answers can be tapped again. */
    static void handleAnswersError(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index,
                                   Throwable error) {
        Timber.d("vote on %s at %d failed: %s", entry.id, index, error.getMessage());
        holder.mErrorTextView.setText(R.string.poll_vote_failed);
        holder.mErrorTextView.setVisibility(View.VISIBLE);
        // Enables again the answers that handleRetry disabled when the vote was subscribed.
        setAnswersEnabled(holder, true);
    }

    /** A new try: the last error goes, and the answers wait while the vote is on its way. */
    static void handleRetry(PollQuestionTimeLineViewHolder holder) {
        holder.mErrorTextView.setVisibility(View.GONE);
        // Runs when the vote is subscribed, so the disabled buttons take no second tap while the
        // vote is in flight.
        setAnswersEnabled(holder, false);
    }

    private static void setAnswersEnabled(PollQuestionTimeLineViewHolder holder, boolean enabled) {
        for (int i = 0; i < holder.mAnswersLayout.getChildCount(); i++) {
            holder.mAnswersLayout.getChildAt(i).setEnabled(enabled);
        }
    }
}
