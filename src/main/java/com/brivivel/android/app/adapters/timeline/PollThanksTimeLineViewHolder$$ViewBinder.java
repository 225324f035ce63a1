/*
 * Stores the required question text view of a thanks card, found by id, in the holder's field. It
 * returns an unbinder that nulls the field again and can be used only once.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the question of a poll's thanks card.
 */
public class PollThanksTimeLineViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.PollThanksTimeLineViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is made before any field is set; createUnbinder is the hook a subclass can
    // override.
    PollThanksTimeLineViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mQuestionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poll_question_text_view, "field 'mQuestionTextView'"), R.id.poll_question_text_view, "field 'mQuestionTextView'");
    return unbinder;
  }

  protected PollThanksTimeLineViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new PollThanksTimeLineViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.PollThanksTimeLineViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on a second call, because target is null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mQuestionTextView = null;
    }
  }
}
