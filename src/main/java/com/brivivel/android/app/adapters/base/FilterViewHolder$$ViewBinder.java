/*
 * Wires a filter row's check box into its FilterViewHolder by id, and returns an unbinder that
 * clears it once.
 */
package com.brivivel.android.app.adapters.base;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;

/**
 * Binds the check box of a filter's row; subclasses' binders add their own views.
 */
public class FilterViewHolder$$ViewBinder<T extends FilterViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Fails if the row lacks the id or the view is not a CheckBox.
    target.checkBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.filter_check_box, "field 'checkBox'"), R.id.filter_check_box, "field 'checkBox'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass's binder can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FilterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates to the overridable unbind(T), so a subclass's unbinder clears its fields behind
      // the same single-use check.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.checkBox = null;
    }
  }
}
