/*
 * Looks up the three views of a NotificationCenterFragment in the source, casts each to the type
 * of its field and stores it on the fragment. The returned unbinder later sets those same fields
 * back to null. A bind is paired with at most one unbind.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.ListView;
import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a NotificationCenterFragment.
 */
public class NotificationCenterFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    NotificationCenterFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has another type; the quoted field name goes into that message.
    target.mSwipeRefreshLayout = (NotifyingSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
    // There is no cast here, because mEmptyView is a plain View and any view with this id fits.
    target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    return unbinder;
  }

  protected NotificationCenterFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new NotificationCenterFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mSwipeRefreshLayout = null;
      target.mListView = null;
      target.mEmptyView = null;
    }
  }
}
