package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a ContactScanFragment.
 */
public class ContactScanFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.ContactScanFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ContactScanFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mScanButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.scan_button, "field 'mScanButton'"), R.id.scan_button, "field 'mScanButton'");
    target.mErrorTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.scan_error, "field 'mErrorTextView'"), R.id.scan_error, "field 'mErrorTextView'");
    return unbinder;
  }

  protected ContactScanFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ContactScanFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.ContactScanFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mScanButton = null;
      target.mErrorTextView = null;
    }
  }
}
