package com.brivivel.android.app.fragments.schedule;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the refresh layout, the list and the progress of a session's polls, and the margin between them.
 */
public class SessionPollsFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.schedule.SessionPollsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    SessionPollsFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'"), R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mItemsMargin = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.polls_items_margin);
    return unbinder;
  }

  protected SessionPollsFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SessionPollsFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.schedule.SessionPollsFragment> implements Unbinder {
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
      target.mSwipeLayout = null;
      target.mRecyclerView = null;
      target.mProgressLayout = null;
    }
  }
}
