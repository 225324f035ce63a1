/*
 * Binds ScheduleFiltersFragment's RecyclerView field and wires the apply button to onApply for
 * ButterKnife. The unbinder keeps the button so unbind can remove its click listener along with
 * clearing the field.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.R;

/**
 * Binds the list of tracks and the apply button of the schedule's filter.
 */
public class ScheduleFiltersFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ScheduleFiltersFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the view is missing, and castView throws if it is not a
    // RecyclerView.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The button is only looked up here, not stored on the fragment; its error text names the
    // method it drives.
    view = finder.findRequiredView(source, R.id.apply_button, "method 'onApply'");
    // Kept so that unbind can reach the button after the fragment's fields are gone.
    unbinder.view_apply_button = view;
    // DebouncingOnClickListener drops quick repeat clicks, so one tap leads to one onApply call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onApply();
      }
    });
    return unbinder;
  }

  protected ScheduleFiltersFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ScheduleFiltersFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment> implements Unbinder {
    private T target;

    View view_apply_button;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Unlike the other unbinders, this one clears fields inline and has no clearFields hook to
      // override.
      target.mRecyclerView = null;
      // Removing the listener lets go of the anonymous class and, through it, the fragment.
      view_apply_button.setOnClickListener(null);
      target = null;
    }
  }
}
