/*
 * Wires a ResetPasswordStep1Fragment to its layout. bind looks up each view by id in source and
 * stores it in the fragment's fields. The InnerUnbinder it returns later nulls those same fields.
 * bind must run after the layout exists, and unbind at most once per bind.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a ResetPasswordStep1Fragment.
 */
public class ResetPasswordStep1Fragment$$ViewBinder<T extends com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails bind at once
   * instead of leaving a null field.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ResetPasswordStep1Fragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mEmailEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'"), R.id.email_edit_text, "field 'mEmailEditText'");
    target.mSendButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.send_button, "field 'mSendButton'"), R.id.send_button, "field 'mSendButton'");
    target.mMessageTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reset_message, "field 'mMessageTextView'"), R.id.reset_message, "field 'mMessageTextView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can hand back its own unbinder; bind always gets its
   * unbinder from here.
   */
  protected ResetPasswordStep1Fragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ResetPasswordStep1Fragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mEmailEditText = null;
      target.mSendButton = null;
      target.mMessageTextView = null;
    }
  }
}
