/*
 * Wires NotesFragment's layout into its fields and click handlers, and undoes that wiring on
 * request. bind finds each required view in the source by id and casts it to the field's type. It
 * attaches debounced click listeners that call the fragment's new-note, share and delete handlers,
 * and it loads two drawables and a color with the context's theme. The returned InnerUnbinder
 * keeps the three clickable views so it can remove their listeners later, and unbind may run only
 * once.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class NotesFragment$$ViewBinder<T extends NotesFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; a subclass can supply its own unbinder through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any of these ids stops binding instead of leaving a null field.
    target.mEmptyView = finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyText = finder.castView(
        finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'"), R.id.empty_text, "field 'mEmptyText'");
    target.mFirstNote = finder.findRequiredView(source, R.id.create_first_note, "field 'mFirstNote'");
    target.mRecyclerView = finder.castView(
        finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mSwipeRefreshLayout = finder.castView(
        finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    View view;
    // One view serves both a field and a click method, so the description names both and a missing
    // view is reported against each.
    view = finder.findRequiredView(source, R.id.fab, "field 'mNewNote' and method 'onNewNoteClick'");
    target.mNewNote = finder.castView(view, R.id.fab, "field 'mNewNote'");
    unbinder.newNoteView = view;
    // DebouncingOnClickListener sends clicks through doClick and ignores a repeat click that
    // arrives before the previous one is handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewNoteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.note_share, "field 'mShareNote' and method 'shareNotes'");
    target.mShareNote = finder.castView(view, R.id.note_share, "field 'mShareNote'");
    unbinder.shareNoteView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareNotes();
      }
    });
    view = finder.findRequiredView(source, R.id.note_delete, "field 'mDeleteNote' and method 'deleteNotes'");
    target.mDeleteNote = finder.castView(view, R.id.note_delete, "field 'mDeleteNote'");
    unbinder.deleteNoteView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteNotes();
      }
    });
    target.mNoteActions = finder.castView(
        finder.findRequiredView(source, R.id.menu_fab, "field 'mNoteActions'"), R.id.menu_fab, "field 'mNoteActions'");
    target.mProgressLayout = finder.castView(
        finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    // Drawables and colors are resolved with the source's theme, so themed resources match what
    // the inflated layout shows.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mShareIcon = butterknife.internal.Utils.getDrawable(res, theme, R.drawable.ic_action_share);
    target.mDeleteIcon = butterknife.internal.Utils.getDrawable(res, theme, R.drawable.ic_action_delete);
    target.mSecondaryColor = butterknife.internal.Utils.getColor(res, theme, R.color.dark_blue_sky);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind; after that the null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends NotesFragment> implements Unbinder {
    private T target;

    View newNoteView;
    View shareNoteView;
    View deleteNoteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing the fragment's views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Only view fields are cleared; the drawables and the color stay on the fragment.
     */
    protected void clearViews(T target) {
      target.mEmptyView = null;
      target.mEmptyText = null;
      target.mFirstNote = null;
      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;
      // Removing the listener releases the listener's reference to the fragment from the view.
      newNoteView.setOnClickListener(null);
      target.mNewNote = null;
      shareNoteView.setOnClickListener(null);
      target.mShareNote = null;
      deleteNoteView.setOnClickListener(null);
      target.mDeleteNote = null;
      target.mNoteActions = null;
      target.mProgressLayout = null;
    }
  }
}
