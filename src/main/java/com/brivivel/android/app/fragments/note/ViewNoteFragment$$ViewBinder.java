/*
 * Looks up the note screen's views in the source by id, stores them in the fragment's fields,
 * wires the edit button's click to onEditNoteClick and reads the button colour from the theme. The
 * returned unbinder later nulls those fields and detaches the click listener. bind must run before
 * unbind, because the unbinder relies on the edit button view that bind stored in view1, and
 * unbind may run only once.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.github.clans.fab.FloatingActionButton;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the note's views, the edit button and its colour.
 */
public class ViewNoteFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.note.ViewNoteFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ViewNoteFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view has another type; the quoted description names the field in either error.
    target.mNoteEdit = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.note_edit, "field 'mNoteEdit'"), R.id.note_edit, "field 'mNoteEdit'");
    target.mNoteText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.note_text, "field 'mNoteText'"), R.id.note_text, "field 'mNoteText'");
    target.mNoteTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.note_time, "field 'mNoteTime'"), R.id.note_time, "field 'mNoteTime'");
    target.mNoteTagContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.note_hashtag_container, "field 'mNoteTagContainer'"), R.id.note_hashtag_container, "field 'mNoteTagContainer'");
    // The edit button is looked up again for the click binding and kept in view1, so clearFields
    // can detach the listener later.
    view = finder.findRequiredView(source, R.id.note_edit, "method 'onEditNoteClick'");
    unbinder.view1 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEditNoteClick();
      }
    });
    Context context = finder.getContext(source);
    // The colour is resolved against the context's theme, so a themed colour resource yields the
    // theme's value.
    target.mFabColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.fab_blue);
    return unbinder;
  }

  protected ViewNoteFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ViewNoteFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.note.ViewNoteFragment> implements Unbinder {
    private T target;
    View view1;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mNoteEdit = null;
      target.mNoteText = null;
      target.mNoteTime = null;
      target.mNoteTagContainer = null;
      view1.setOnClickListener(null);
    }
  }
}
