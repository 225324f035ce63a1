/*
 * Connects a FavoritesNotesByEventFragment to its layout: bind stores the swipe-refresh layout,
 * the recycler view and the empty view in the fragment's fields. The returned unbinder sets them
 * back to null, once per bind.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the list of events with favourites and its empty state.
 */
public class FavoritesNotesByEventFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.FavoritesNotesByEventFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    FavoritesNotesByEventFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The empty view is kept as a plain View, so no cast is needed; it is still required, and a
    // layout without R.id.empty_view fails here.
    target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    return unbinder;
  }

  protected FavoritesNotesByEventFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new FavoritesNotesByEventFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.FavoritesNotesByEventFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Calling unbind twice throws; the first call drops the reference to the fragment after
     * clearing its fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only the fields are cleared; bind attached no listeners, so none need removing.
     */
    protected void clearFields(T target) {
      target.mSwipeRefreshLayout = null;
      target.mRecyclerView = null;
      target.mEmptyView = null;
    }
  }
}
