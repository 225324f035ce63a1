/*
 * Connects a TimeLineFragment to its layout: bind stores the progress layout, swipe layout,
 * recycler view and error view in the fragment. It also wires the retry button to onRetryClick and
 * the floating button to onPostPhotoClick. The unbinder remembers those two button views so that
 * unbind can remove their listeners as well as null the fields. This stops clicks on a detached
 * view from reaching the fragment.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the timeline's list, its states, and its buttons.
 */
public class TimeLineFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.TimeLineFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    TimeLineFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for the two click targets, which are not stored in the fragment.
    View view;
    target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'"), R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mErrorView = finder.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
    view = finder.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    unbinder.view1 = view;
    // The debouncing listener makes a quick double tap run the handler once, so retry does not
    // start two refreshes.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fab, "method 'onPostPhotoClick'");
    // Kept in the unbinder only so that clearFields can detach the listener from the floating
    // button.
    unbinder.view2 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPostPhotoClick();
      }
    });
    return unbinder;
  }

  protected TimeLineFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TimeLineFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.TimeLineFragment> implements Unbinder {
    private T target;
    View view1;
    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * view1 and view2 are set by bind, so clearFields assumes bind completed; the button listeners
     * are removed after the fields are nulled.
     */
    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mSwipeLayout = null;
      target.mRecyclerView = null;
      target.mErrorView = null;
      view1.setOnClickListener(null);
      view2.setOnClickListener(null);
    }
  }
}
