/*
 * ButterKnife binder for FavoritesNotesPagerFragment. bind finds nine views in the inflated layout
 * and assigns them to the fragment's fields: the progress layout, toolbar, tabs, pager, sliding
 * panel, and the selector's list, label and icon. The returned unbinder nulls the same nine
 * fields, and only once. Any field added to the fragment's bindings needs a line both in bind and
 * in clearFields.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the pager of favourites and notes, its toolbar with the feature selector and the selector's panel.
 */
public class FavoritesNotesPagerFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and holds the target that clearFields will empty.
    FavoritesNotesPagerFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws, naming the field in the message, when the id is absent from the layout
    // or the view does not have the field's type.
    target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mSlidingUpPanelLayout = (SlidingUpPanelLayout) finder.castView((View) finder.findRequiredView(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'"), R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The feature selector is kept as a plain View, so it is only looked up, not cast.
    target.mFeatureSelector = finder.findRequiredView(source, R.id.feature_selector, "field 'mFeatureSelector'");
    target.mFeatureName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.feature_name, "field 'mFeatureName'"), R.id.feature_name, "field 'mFeatureName'");
    target.mSelectorIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selector_icon, "field 'mSelectorIcon'"), R.id.selector_icon, "field 'mSelectorIcon'");
    return unbinder;
  }

  /**
   * A factory that can be overridden, so a subclass binder can supply its own unbinder.
   */
  protected FavoritesNotesPagerFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new FavoritesNotesPagerFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so a subclass changes what is cleared through clearFields and cannot remove the
     * once-only check.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Afterwards the fragment's view fields stay null until the next bind.
     */
    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mToolbar = null;
      target.mTabLayout = null;
      target.mViewPager = null;
      target.mSlidingUpPanelLayout = null;
      target.mRecyclerView = null;
      target.mFeatureSelector = null;
      target.mFeatureName = null;
      target.mSelectorIcon = null;
    }
  }
}
