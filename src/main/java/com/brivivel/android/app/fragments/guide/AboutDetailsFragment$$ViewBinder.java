/*
 * Assigns the two text views of an AboutDetailsFragment from its layout, then returns an unbinder
 * that sets them back to null. bind needs the view to already exist, because both lookups are
 * required, and the unbinder it returns works only once.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;
import com.brivivel.android.app.widget.RichTextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the title and the content of an about section.
 */
public class AboutDetailsFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.AboutDetailsFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each view is looked up by id in source through the finder. A missing id fails here instead of
   * leaving the field null, and the quoted field name only describes that failure.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own unbinder. The unbinder keeps a
    // reference to target until unbind runs.
    AboutDetailsFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.about_title_text_view, "field 'mTitleTextView'"), R.id.about_title_text_view, "field 'mTitleTextView'");
    target.mContentTextView = (RichTextView) finder.castView((View) finder.findRequiredView(source, R.id.about_content_text_view, "field 'mContentTextView'"), R.id.about_content_text_view, "field 'mContentTextView'");
    return unbinder;
  }

  protected AboutDetailsFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AboutDetailsFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.AboutDetailsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping target lets the fragment be collected and marks this unbinder as spent.
      target = null;
    }

    protected void clearFields(T target) {
      target.mTitleTextView = null;
      target.mContentTextView = null;
    }
  }
}
