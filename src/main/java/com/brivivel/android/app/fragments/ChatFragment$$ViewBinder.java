/*
 * Wires the chat screen's seven views into a ChatFragment and routes taps on the send button to
 * onSendClick. The returned InnerUnbinder keeps the send button in view1, so unbind can detach the
 * click listener as well as null the fields. clearFields nulls the target's fields and then
 * detaches the listener; a second unbind throws.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the chat's views and its send button.
 */
public class ChatFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.ChatFragment> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each findRequiredView fails if the layout lacks that id, and each castView fails on a view of
   * another type; mHeader and mSendButton are kept as plain View with no cast.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ChatFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mHeader = finder.findRequiredView(source, R.id.chat_header, "field 'mHeader'");
    target.mIconImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_image_view, "field 'mIconImageView'"), R.id.icon_image_view, "field 'mIconImageView'");
    target.mPositionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.position_text_view, "field 'mPositionTextView'"), R.id.position_text_view, "field 'mPositionTextView'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'"), R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mMessageEditText = (MultiAutoCompleteTextView) finder.castView((View) finder.findRequiredView(source, R.id.message_edit_text, "field 'mMessageEditText'"), R.id.message_edit_text, "field 'mMessageEditText'");
    target.mSendButton = finder.findRequiredView(source, R.id.send_button, "field 'mSendButton'");
    // The send button is looked up a second time for the click binding; the text passed in only
    // labels a lookup failure.
    view = finder.findRequiredView(source, R.id.send_button, "method 'onSendClick'");
    // Kept on the unbinder so clearFields can detach the listener, which otherwise keeps a
    // reference to target.
    unbinder.view1 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the main thread has
    // moved past the current one, so a burst of taps in one pass calls onSendClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendClick();
      }
    });
    return unbinder;
  }

  protected ChatFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ChatFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.ChatFragment> implements Unbinder {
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

    /**
     * view1 itself is not nulled, only its listener removed; once target is null this unbinder is
     * spent.
     */
    protected void clearFields(T target) {
      target.mHeader = null;
      target.mIconImageView = null;
      target.mPositionTextView = null;
      target.mSwipeLayout = null;
      target.mRecyclerView = null;
      target.mMessageEditText = null;
      target.mSendButton = null;
      view1.setOnClickListener(null);
    }
  }
}
