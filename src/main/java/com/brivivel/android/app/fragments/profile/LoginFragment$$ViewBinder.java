/*
 * Finds the login screen's e-mail and password fields, its login, forgot-password and skip buttons
 * and its error text by id, stores them in a LoginFragment, and returns an unbinder that nulls
 * those six fields. No click listeners are set here, so LoginFragment attaches them itself once
 * its view exists. unbind is allowed once; a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a LoginFragment.
 */
public class LoginFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.profile.LoginFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    LoginFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails at once with the quoted field description when the id is absent from the
    // layout or the view has another type. A layout change therefore shows up here rather than as
    // a null field later.
    target.mEmailEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'"), R.id.email_edit_text, "field 'mEmailEditText'");
    target.mPasswordEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText'"), R.id.password_edit_text, "field 'mPasswordEditText'");
    target.mLoginButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton'"), R.id.login_button, "field 'mLoginButton'");
    target.mForgotPasswordButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.forgot_password_button, "field 'mForgotPasswordButton'"), R.id.forgot_password_button, "field 'mForgotPasswordButton'");
    target.mSkipButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.skip_button, "field 'mSkipButton'"), R.id.skip_button, "field 'mSkipButton'");
    target.mErrorTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.login_error, "field 'mErrorTextView'"), R.id.login_error, "field 'mErrorTextView'");
    return unbinder;
  }

  protected LoginFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new LoginFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.profile.LoginFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target after the first unbind makes a second call throw instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mEmailEditText = null;
      target.mPasswordEditText = null;
      target.mLoginButton = null;
      target.mForgotPasswordButton = null;
      target.mSkipButton = null;
      target.mErrorTextView = null;
    }
  }
}
