/*
 * Assigns the RecyclerView of a GuideListFragment from the layout's recycler_view and returns an
 * unbinder that sets it back to null. The lookup is required, so a missing id fails at bind time,
 * and a second unbind throws.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the list of a guide feature.
 */
public class GuideListFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.GuideListFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    GuideListFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  protected GuideListFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new GuideListFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.guide.GuideListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws once the first unbind has cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Releasing target lets the fragment be collected after its view is gone.
      target = null;
    }

    protected void clearFields(T target) {
      target.mRecyclerView = null;
    }
  }
}
