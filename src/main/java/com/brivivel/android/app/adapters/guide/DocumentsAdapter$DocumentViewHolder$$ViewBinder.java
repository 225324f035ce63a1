/*
 * Fills a DocumentViewHolder's two fields from a row. bind looks up the document_layout view and
 * the document_name_text_view, casts the latter to TextView and assigns both; it fails when the
 * row lacks either id. It returns an unbinder that holds the target. unbind sets both fields to
 * null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the row and the name of a document row.
 */
public class DocumentsAdapter$DocumentViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.guide.DocumentsAdapter.DocumentViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    DocumentsAdapter$DocumentViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mLayout = finder.findRequiredView(source, R.id.document_layout, "field 'mLayout'");
    target.mNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.document_name_text_view, "field 'mNameTextView'"), R.id.document_name_text_view, "field 'mNameTextView'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that clears more fields.
   */
  protected DocumentsAdapter$DocumentViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new DocumentsAdapter$DocumentViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.guide.DocumentsAdapter.DocumentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mLayout = null;
      target.mNameTextView = null;
    }
  }
}
