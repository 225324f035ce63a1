/*
 * Wires a note's row into its NoteViewHolder. bind finds the selection icon, time, tags container,
 * description and content by id, casts and stores them, and returns an unbinder that clears them
 * once. Unlike the chat and mention rows, no resource value is read.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a note's row.
 */
public class NotesAdapter$NoteViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.NotesAdapter.NoteViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    NotesAdapter$NoteViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails when the id is missing or the view's type differs from the field's, naming
    // the field in the error.
    target.selectionIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selection_icon, "field 'selectionIcon'"), R.id.selection_icon, "field 'selectionIcon'");
    target.timeView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_view, "field 'timeView'"), R.id.time_view, "field 'timeView'");
    target.tagsView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.tags_view, "field 'tagsView'"), R.id.tags_view, "field 'tagsView'");
    target.description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'");
    // A plain View field, so the cast is skipped.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    return unbinder;
  }

  /**
   * A subclass's binder can override this to return an unbinder that clears more fields.
   */
  protected NotesAdapter$NoteViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new NotesAdapter$NoteViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.NotesAdapter.NoteViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the five views that bind set.
     */
    protected void clearFields(T target) {
      target.selectionIcon = null;
      target.timeView = null;
      target.tagsView = null;
      target.description = null;
      target.content = null;
    }
  }
}
