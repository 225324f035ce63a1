/*
 * Connects an EventViewHolder, the row of one event in the favourites list, to its row view. bind
 * stores the name and count text views and the icon image view in the holder, and the returned
 * unbinder sets them back to null. Each holder gets its own unbinder, which holds only that
 * holder.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the name, count and icon of an event's row.
 */
public class FavoritesNotesByEventFragment$EventFavoritesAdapter$EventViewHolder$$ViewBinder<T extends com.brivivel.android.app.fragments.FavoritesNotesByEventFragment.EventFavoritesAdapter.EventViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    FavoritesNotesByEventFragment$EventFavoritesAdapter$EventViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // All three lookups are required and typed: a row layout missing an id, or holding a different
    // widget type under it, fails at bind with the field named in the message.
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    target.mCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count, "field 'mCount'"), R.id.count, "field 'mCount'");
    target.mIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'mIcon'"), R.id.icon, "field 'mIcon'");
    return unbinder;
  }

  protected FavoritesNotesByEventFragment$EventFavoritesAdapter$EventViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new FavoritesNotesByEventFragment$EventFavoritesAdapter$EventViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.FavoritesNotesByEventFragment.EventFavoritesAdapter.EventViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * After the first unbind the holder's fields are null, and a repeat call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mName = null;
      target.mCount = null;
      target.mIcon = null;
    }
  }
}
