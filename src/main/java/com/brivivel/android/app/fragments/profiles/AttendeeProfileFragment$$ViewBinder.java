package com.brivivel.android.app.fragments.profiles;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the attendee's name.
 */
public class AttendeeProfileFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    AttendeeProfileFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'");
    return unbinder;
  }

  protected AttendeeProfileFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AttendeeProfileFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment> implements Unbinder {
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
      target.mNameTextView = null;
    }
  }
}
