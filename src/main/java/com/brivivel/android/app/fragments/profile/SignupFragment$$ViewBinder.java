/*
 * Wires a SignupFragment's seven views from its layout into the fragment's fields: three text
 * fields, three buttons and an error text. bind finds each view by id in source and casts it. It
 * then returns an InnerUnbinder that holds the fragment until unbind nulls the same seven fields.
 * No listeners are set here; the fragment wires its own buttons.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the fields and buttons of the sign-up screen.
 */
public class SignupFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.profile.SignupFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * A missing id or a wrong view type throws at that view, with the field name in the message;
   * fields bound before it stay set.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    SignupFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mFirstNameEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.first_name_edit_text, "field 'mFirstNameEditText'"), R.id.first_name_edit_text, "field 'mFirstNameEditText'");
    target.mEmailEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'"), R.id.email_edit_text, "field 'mEmailEditText'");
    target.mPasswordEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText'"), R.id.password_edit_text, "field 'mPasswordEditText'");
    target.mSignupButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.signup_button, "field 'mSignupButton'"), R.id.signup_button, "field 'mSignupButton'");
    target.mLoginButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton'"), R.id.login_button, "field 'mLoginButton'");
    target.mSkipButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.skip_button, "field 'mSkipButton'"), R.id.skip_button, "field 'mSkipButton'");
    target.mErrorTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.signup_error, "field 'mErrorTextView'"), R.id.signup_error, "field 'mErrorTextView'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can supply its own unbinder; bind always gets its unbinder from
   * here.
   */
  protected SignupFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SignupFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.profile.SignupFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind set, so after unbind the fragment holds no reference to the
     * old views; a field added to bind needs a line here too.
     */
    protected void clearFields(T target) {
      target.mFirstNameEditText = null;
      target.mEmailEditText = null;
      target.mPasswordEditText = null;
      target.mSignupButton = null;
      target.mLoginButton = null;
      target.mSkipButton = null;
      target.mErrorTextView = null;
    }
  }
}
