/*
 * Binds AddTagFragment's search field, sticky header layout and list view for ButterKnife, and
 * clears all three on unbind. Any missing view or wrong type makes bind throw.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.brivivel.android.app.widget.StickyHeaderLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the search field and the list of items to tag.
 */
public class AddTagFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.note.AddTagFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    AddTagFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if the id is missing from the source or the view has the wrong type; the
    // quoted field name goes into the message.
    target.mSearchField = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit_text, "field 'mSearchField'"), R.id.search_edit_text, "field 'mSearchField'");
    target.mStickyHeaderLayout = (StickyHeaderLayout) finder.castView((View) finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'"), R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mListView'"), R.id.list, "field 'mListView'");
    return unbinder;
  }

  protected AddTagFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AddTagFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.note.AddTagFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // A second unbind throws, because target is already null.
      clearFields(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields; unbind calls it before letting go of the
     * fragment.
     */
    protected void clearFields(T target) {
      target.mSearchField = null;
      target.mStickyHeaderLayout = null;
      target.mListView = null;
    }
  }
}
