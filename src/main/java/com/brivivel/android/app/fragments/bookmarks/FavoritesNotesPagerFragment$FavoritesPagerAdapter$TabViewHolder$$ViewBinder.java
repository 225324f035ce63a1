/*
 * ButterKnife binder for a tab view holder of the favourites pager adapter: bind assigns the tab's
 * count and title text views from the tab's view, and the returned unbinder clears both fields,
 * throwing if it is called a second time.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the title and the count of a tab.
 */
public class FavoritesNotesPagerFragment$FavoritesPagerAdapter$TabViewHolder$$ViewBinder<T extends com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    FavoritesNotesPagerFragment$FavoritesPagerAdapter$TabViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both views are required: a missing id, or a view that is not a TextView, throws during
    // binding and names the field.
    target.tabCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tab_count, "field 'tabCount'"), R.id.tab_count, "field 'tabCount'");
    target.tabTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tab_title, "field 'tabTitle'"), R.id.tab_title, "field 'tabTitle'");
    return unbinder;
  }

  protected FavoritesNotesPagerFragment$FavoritesPagerAdapter$TabViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new FavoritesNotesPagerFragment$FavoritesPagerAdapter$TabViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after clearing, which is what makes a second call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // Clears the references so the holder no longer points into the tab's view.
      target.tabCount = null;
      target.tabTitle = null;
    }
  }
}
