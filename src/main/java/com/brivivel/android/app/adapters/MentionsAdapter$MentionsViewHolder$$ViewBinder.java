/*
 * Wires a mention suggestion's row into its MentionsViewHolder. bind finds each of the four views
 * by id, casts it and stores it, then reads the avatar size in pixels. The unbinder it returns
 * clears the view fields, and only once.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a mention's row.
 */
public class MentionsAdapter$MentionsViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.MentionsAdapter.MentionsViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    MentionsAdapter$MentionsViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // message.
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'name'"), R.id.name_text_view, "field 'name'");
    target.company = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.company_text_view, "field 'company'"), R.id.company_text_view, "field 'company'");
    target.position = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.position_text_view, "field 'position'"), R.id.position_text_view, "field 'position'");
    target.icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_image_view, "field 'icon'"), R.id.icon_image_view, "field 'icon'");
    Context context = finder.getContext(source);
    // Uses the same avatar dimension as the chat rows; it is an int, so unbinding leaves it set.
    target.dSize = context.getResources().getDimensionPixelSize(R.dimen.chat_avatar_size);
    return unbinder;
  }

  /**
   * A subclass's binder can override this to return an unbinder that clears more fields.
   */
  protected MentionsAdapter$MentionsViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new MentionsAdapter$MentionsViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.MentionsAdapter.MentionsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only the view fields are cleared.
     */
    protected void clearFields(T target) {
      target.name = null;
      target.company = null;
      target.position = null;
      target.icon = null;
    }
  }
}
