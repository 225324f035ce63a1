/*
 * Finds the e-mail field, the save button and the error text in the source by id, stores them in a
 * ChangeEmailFragment and returns an unbinder that sets those fields back to null. A missing or
 * wrongly typed view makes bind fail at once, and a second unbind throws IllegalStateException
 * because target is cleared after the first.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a ChangeEmailFragment.
 */
public class ChangeEmailFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.profile.ChangeEmailFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ChangeEmailFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted description appears in the error when the view is missing or has another type.
    target.mEmailEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'"), R.id.email_edit_text, "field 'mEmailEditText'");
    target.mSaveButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton'"), R.id.save_button, "field 'mSaveButton'");
    target.mErrorTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.change_email_error, "field 'mErrorTextView'"), R.id.change_email_error, "field 'mErrorTextView'");
    return unbinder;
  }

  protected ChangeEmailFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ChangeEmailFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.profile.ChangeEmailFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the bound flag: null means the fields were already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mEmailEditText = null;
      target.mSaveButton = null;
      target.mErrorTextView = null;
    }
  }
}
