/*
 * Wires the access-code screen's three views into an AccessCodeFragment and returns an Unbinder
 * that later nulls them. bind looks up each view by its layout id in source, casts it and stores
 * it in the target's field. unbind may run once, after which the fields are null and the fragment
 * must not touch them.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the code field, the submit button and the error text of the access-code screen.
 */
public class AccessCodeFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.AccessCodeFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is absent from source, and castView fails if the view has
   * another type, so the layout must hold all three views with these types.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    AccessCodeFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCodeEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.access_code_edit_text, "field 'mCodeEditText'"), R.id.access_code_edit_text, "field 'mCodeEditText'");
    target.mSubmitButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.access_code_submit, "field 'mSubmitButton'"), R.id.access_code_submit, "field 'mSubmitButton'");
    target.mErrorTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.access_code_error, "field 'mErrorTextView'"), R.id.access_code_error, "field 'mErrorTextView'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply its own unbinder while bind stays the same.
   */
  protected AccessCodeFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AccessCodeFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.AccessCodeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first unbind, so a second call throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mCodeEditText = null;
      target.mSubmitButton = null;
      target.mErrorTextView = null;
    }
  }
}
