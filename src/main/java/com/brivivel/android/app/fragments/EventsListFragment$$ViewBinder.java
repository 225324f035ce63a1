/*
 * Connects an EventsListFragment to its layout: bind looks up the header, list and empty views by
 * id and stores them in the fragment's fields, and the returned unbinder sets those fields back to
 * null. Bind must run on an inflated view before the fragment touches the fields, and unbind may
 * run only once per bind.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.brivivel.android.app.widget.HeaderView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the header, the list and the empty view of the events list.
 */
public class EventsListFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.EventsListFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView fails when the id is absent and castView fails on
   * the wrong widget type, and both name the quoted field in the message. A layout change
   * therefore breaks here rather than later.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    EventsListFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mHeaderView = (HeaderView) finder.castView((View) finder.findRequiredView(source, R.id.events_header_view, "field 'mHeaderView'"), R.id.events_header_view, "field 'mHeaderView'");
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.events_list_view, "field 'mListView'"), R.id.events_list_view, "field 'mListView'");
    target.mEmptyView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    return unbinder;
  }

  protected EventsListFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new EventsListFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.EventsListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is set to null after the first clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mHeaderView = null;
      target.mListView = null;
      target.mEmptyView = null;
    }
  }
}
