/*
 * Assigns the RecyclerView of an AttendeeFilteredListFragment from the layout's recycler_view and
 * returns an unbinder that sets it back to null. The lookup is required, so a layout without that
 * id fails when binding, and the unbinder may be used only once.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the list of attendees.
 */
public class AttendeeFilteredListFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    AttendeeFilteredListFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  protected AttendeeFilteredListFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AttendeeFilteredListFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Releasing target lets the fragment be collected after its view is destroyed.
      target = null;
    }

    protected void clearFields(T target) {
      target.mRecyclerView = null;
    }
  }
}
