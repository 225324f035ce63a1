/*
 * Binds the views of TrackViewHolder. The parent binder fills the inherited fields, then the
 * track_circle view is looked up as a required view and cast into tracksView. Unbinding runs the
 * parent's unbind first and then clears tracksView.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.FilterViewHolder$$ViewBinder;

public class TracksAdapter$TrackViewHolder$$ViewBinder<T extends TracksAdapter.TrackViewHolder> extends FilterViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on the parent's bind returning the unbinder made by the createUnbinder
    // override below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.track_circle, "field 'tracksView'");
    target.tracksView = finder.castView(view, R.id.track_circle, "field 'tracksView'");

    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TracksAdapter.TrackViewHolder> extends FilterViewHolder$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.tracksView = null;
    }
  }
}
