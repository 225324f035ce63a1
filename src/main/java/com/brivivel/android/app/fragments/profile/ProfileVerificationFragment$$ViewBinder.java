/*
 * Finds the verification text and the check and continue buttons by id, stores them in a
 * ProfileVerificationFragment, and returns an unbinder that nulls the three fields. The buttons
 * get no listeners here; the fragment sets them in onViewCreated. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a ProfileVerificationFragment.
 */
public class ProfileVerificationFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.profile.ProfileVerificationFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ProfileVerificationFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing id, or a view of another type, makes bind fail with the quoted field description.
    target.mTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.verification_text, "field 'mTextView'"), R.id.verification_text, "field 'mTextView'");
    target.mCheckButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.check_button, "field 'mCheckButton'"), R.id.check_button, "field 'mCheckButton'");
    target.mContinueButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.continue_button, "field 'mContinueButton'"), R.id.continue_button, "field 'mContinueButton'");
    return unbinder;
  }

  protected ProfileVerificationFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ProfileVerificationFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.profile.ProfileVerificationFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling target after clearing is what makes a repeated unbind fail.
      target = null;
    }

    protected void clearFields(T target) {
      target.mTextView = null;
      target.mCheckButton = null;
      target.mContinueButton = null;
    }
  }
}
