package com.brivivel.android.app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of a conversation's row.
 */
public class ConverstationsFragment$ConversationsAdapter$ConversationViewHolder$$ViewBinder<T extends com.brivivel.android.app.fragments.ConverstationsFragment.ConversationsAdapter.ConversationViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ConverstationsFragment$ConversationsAdapter$ConversationViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_image_view, "field 'icon'"), R.id.icon_image_view, "field 'icon'");
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'name'"), R.id.name_text_view, "field 'name'");
    target.text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_text_view, "field 'text'"), R.id.message_text_view, "field 'text'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'time'"), R.id.time_text_view, "field 'time'");
    target.unread = finder.findRequiredView(source, R.id.unread_text_view, "field 'unread'");
    Context context = finder.getContext(source);
    target.iconSize = context.getResources().getDimensionPixelSize(R.dimen.chat_avatar_size);
    return unbinder;
  }

  protected ConverstationsFragment$ConversationsAdapter$ConversationViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ConverstationsFragment$ConversationsAdapter$ConversationViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.ConverstationsFragment.ConversationsAdapter.ConversationViewHolder> implements Unbinder {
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
      target.icon = null;
      target.name = null;
      target.text = null;
      target.time = null;
      target.unread = null;
    }
  }
}
