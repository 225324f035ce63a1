/*
 * Binds RatingFragment's views and its submit click at runtime, and returns an Unbinder that later
 * undoes those bindings. bind looks up each required view in source by id, casts it to the target
 * field's type and assigns it. It wires the submit button to onSubmit and groups the star-related
 * views into starsViews. The InnerUnbinder holds the target and the submit button. unbind nulls
 * those fields and detaches the click listener, and it may be called only once per bind.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.brivivel.android.app.utils.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class RatingFragment$$ViewBinder<T extends RatingFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView is the required-view lookup, so each id used here must exist in the
    // fragment's layout. The quoted description names the field in its failure message.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.anonymously_switch, "field 'anonymouslySwitch'");
    target.anonymouslySwitch = finder.castView(view, R.id.anonymously_switch, "field 'anonymouslySwitch'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.feedback_edit_text, "field 'feedbackEditText'");
    target.feedbackEditText = finder.castView(view, R.id.feedback_edit_text, "field 'feedbackEditText'");
    view = finder.findRequiredView(source, R.id.tap_star_text_view, "field 'tapStarTextView'");
    target.tapStarTextView = finder.castView(view, R.id.tap_star_text_view, "field 'tapStarTextView'");
    // The button is not stored on the fragment, only in the unbinder, because unbindFields needs
    // it to remove the listener.
    view = finder.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    unbinder.submitButton = view;
    // The DebouncingOnClickListener wrapper guards against repeated clicks in quick succession
    // before it delegates to onSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    // These are the same two views already bound to tapStarTextView and ratingBar, looked up again
    // so the fragment can change both in one call.
    target.starsViews = Utils.listOf(
        finder.findRequiredView(source, R.id.tap_star_text_view, "field 'starsViews'"),
        finder.findRequiredView(source, R.id.rating_bar, "field 'starsViews'"));
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RatingFragment> implements Unbinder {
    private T target;

    View submitButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call is rejected here rather than
      // touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mScrollView = null;
      target.anonymouslySwitch = null;
      target.ratingBar = null;
      target.feedbackEditText = null;
      target.tapStarTextView = null;
      // This removes the click listener so the button no longer calls back into the fragment after
      // unbinding.
      submitButton.setOnClickListener(null);
      target.starsViews = null;
    }
  }
}
