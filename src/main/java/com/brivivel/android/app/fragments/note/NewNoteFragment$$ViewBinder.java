/*
 * Binds NewNoteFragment's tag container, message field and empty view, and loads its done icon,
 * for ButterKnife. The unbinder clears the three views; the icon is a drawable rather than a view
 * and stays set after unbind.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the note's tag container and text, and the save icon.
 */
public class NewNoteFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.note.NewNoteFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    NewNoteFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing, and castView throws if the view has the wrong
    // type.
    target.mTagContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_new_note_tag_container, "field 'mTagContainer'"), R.id.ll_new_note_tag_container, "field 'mTagContainer'");
    target.mMessageEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_message, "field 'mMessageEditText'"), R.id.et_message, "field 'mMessageEditText'");
    // Kept as a plain View, so there is no cast and no type to fail on.
    target.mEmptyTag = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyTag'");
    Context context = finder.getContext(source);
    // The drawable is resolved from the source's context with its theme, once per bind.
    target.mIcon = butterknife.internal.Utils.getDrawable(context.getResources(), context.getTheme(), R.drawable.ic_done_white_24dp);
    return unbinder;
  }

  protected NewNoteFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new NewNoteFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.note.NewNoteFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, since target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * mIcon is left alone here; only the view fields are cleared.
     */
    protected void clearFields(T target) {
      target.mTagContainer = null;
      target.mMessageEditText = null;
      target.mEmptyTag = null;
    }
  }
}
