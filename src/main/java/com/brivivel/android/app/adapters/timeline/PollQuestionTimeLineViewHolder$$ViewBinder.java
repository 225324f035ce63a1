/*
 * Assigns the poll card's question text, answers layout and error text from the given source, and
 * returns an unbinder that clears them. findRequiredView throws when a view is missing, and
 * castView throws when it has the wrong type, with the field name in the message. A layout
 * mismatch therefore shows up at bind time.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the question, the answers and the error of a poll's card.
 */
public class PollQuestionTimeLineViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.PollQuestionTimeLineViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    PollQuestionTimeLineViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mQuestionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poll_question_text_view, "field 'mQuestionTextView'"), R.id.poll_question_text_view, "field 'mQuestionTextView'");
    target.mAnswersLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.poll_answers_layout, "field 'mAnswersLayout'"), R.id.poll_answers_layout, "field 'mAnswersLayout'");
    target.mErrorTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poll_error_text_view, "field 'mErrorTextView'"), R.id.poll_error_text_view, "field 'mErrorTextView'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return an unbinder that clears more fields.
   */
  protected PollQuestionTimeLineViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new PollQuestionTimeLineViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.PollQuestionTimeLineViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is dropped after clearing, so a second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the three views so the card no longer holds them after unbinding.
     */
    protected void clearFields(T target) {
      target.mQuestionTextView = null;
      target.mAnswersLayout = null;
      target.mErrorTextView = null;
    }
  }
}
