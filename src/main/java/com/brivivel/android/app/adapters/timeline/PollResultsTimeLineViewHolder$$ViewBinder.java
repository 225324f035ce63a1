/*
 * Finds a results card's question text view and results layout by id, casts them, and stores them
 * in the holder's fields. findRequiredView fails at bind time if the layout lacks either id. The
 * returned unbinder nulls both fields again and works only once.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the question and the results of a poll's results card.
 */
public class PollResultsTimeLineViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.PollResultsTimeLineViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is made through createUnbinder, so a subclass that overrides it returns its own
    // unbinder for the same target.
    PollResultsTimeLineViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mQuestionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poll_question_text_view, "field 'mQuestionTextView'"), R.id.poll_question_text_view, "field 'mQuestionTextView'");
    target.mResultsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.poll_results_layout, "field 'mResultsLayout'"), R.id.poll_results_layout, "field 'mResultsLayout'");
    return unbinder;
  }

  protected PollResultsTimeLineViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new PollResultsTimeLineViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.PollResultsTimeLineViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mQuestionTextView = null;
      target.mResultsLayout = null;
    }
  }
}
