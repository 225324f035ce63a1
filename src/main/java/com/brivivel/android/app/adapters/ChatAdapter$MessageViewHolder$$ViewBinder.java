/*
 * Wires a chat message's row into its MessageViewHolder through ButterKnife. bind looks up each
 * view by id, casts it to the field's type and stores it, then reads the avatar size in pixels
 * from the resources. The unbinder it returns later clears those view references. createUnbinder
 * is the point where a subclass's binder can supply an unbinder that clears more fields.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a chat message's row.
 */
public class ChatAdapter$MessageViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.ChatAdapter.MessageViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ChatAdapter$MessageViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the row, and castView fails when the view
    // is not of the field's type; the quoted field name goes into that error.
    target.messageLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'"), R.id.message_layout, "field 'messageLayout'");
    target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_text_view, "field 'message'"), R.id.message_text_view, "field 'message'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'time'"), R.id.time_text_view, "field 'time'");
    target.icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_image_view, "field 'icon'"), R.id.icon_image_view, "field 'icon'");
    target.tailImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tail_image_view, "field 'tailImageView'"), R.id.tail_image_view, "field 'tailImageView'");
    // Kept as a plain View, so no cast is needed.
    target.warningView = finder.findRequiredView(source, R.id.warning_view, "field 'warningView'");
    Context context = finder.getContext(source);
    // Converted to whole pixels from the dimension resource; it is an int, so the unbinder leaves
    // it set.
    target.dSize = context.getResources().getDimensionPixelSize(R.dimen.chat_avatar_size);
    return unbinder;
  }

  protected ChatAdapter$MessageViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ChatAdapter$MessageViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.ChatAdapter.MessageViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling the reference marks this unbinder as used, which the check above relies on.
      target = null;
    }

    protected void clearFields(T target) {
      target.messageLayout = null;
      target.message = null;
      target.time = null;
      target.icon = null;
      target.tailImageView = null;
      target.warningView = null;
    }
  }
}
