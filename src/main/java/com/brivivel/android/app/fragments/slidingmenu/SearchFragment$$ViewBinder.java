/*
 * ButterKnife binding of the five views of a SearchFragment. bind finds each view by id in the
 * source, casts it to the type of its field and stores it on the fragment. The returned unbinder
 * holds the fragment until unbind, which sets all five fields back to null and may run only once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a SearchFragment.
 */
public class SearchFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.slidingmenu.SearchFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return an unbinder that also clears fields of
    // its own.
    SearchFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is not in the layout, and castView throws when the view
    // has another type; the quoted field name goes into the message.
    target.mSearchEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit_text, "field 'mSearchEditText'"), R.id.search_edit_text, "field 'mSearchEditText'");
    target.mClearButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.clear_button, "field 'mClearButton'"), R.id.clear_button, "field 'mClearButton'");
    target.mStickyHeaderLayout = (StickyHeaderLayout) finder.castView((View) finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'"), R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
    // mEmptyView is cast to TextView because SearchFragment sets its text when a search fails.
    target.mEmptyView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    return unbinder;
  }

  protected SearchFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SearchFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.slidingmenu.SearchFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind has already run, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // After this the fragment keeps none of the bound views.
      target.mSearchEditText = null;
      target.mClearButton = null;
      target.mStickyHeaderLayout = null;
      target.mListView = null;
      target.mEmptyView = null;
    }
  }
}
