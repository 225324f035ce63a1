/*
 * Connects a TimelineDetailsFragment to its layout. bind stores the progress layout, the entry's
 * name, time, text, image and like views, the replies list and the reply field. It also wires the
 * like and send buttons to onLikeClick and onSendClick. The unbinder keeps both buttons so that
 * unbind can drop their listeners along with the fields. Unbind may run once per bind.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the entry's views, its replies and the reply field, and the like and send buttons.
 */
public class TimelineDetailsFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.TimelineDetailsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    TimelineDetailsFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Holds each click target in turn; the send button is not a field of the fragment.
    View view;
    target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mNameTextView'"), R.id.name, "field 'mNameTextView'");
    target.mTimeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'mTimeTextView'"), R.id.time_text_view, "field 'mTimeTextView'");
    target.mTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.post_text_view, "field 'mTextView'"), R.id.post_text_view, "field 'mTextView'");
    target.mImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view, "field 'mImageView'"), R.id.image_view, "field 'mImageView'");
    // The like button is both a field and a click target, so it is looked up twice, and the same
    // view ends up in view1.
    target.mLikeButton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.like_button, "field 'mLikeButton'"), R.id.like_button, "field 'mLikeButton'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mReplyEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.reply_edit_text, "field 'mReplyEditText'"), R.id.reply_edit_text, "field 'mReplyEditText'");
    view = finder.findRequiredView(source, R.id.like_button, "method 'onLikeClick'");
    unbinder.view1 = view;
    // The debouncing listener makes a fast double tap send one like request instead of two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.send_button, "method 'onSendClick'");
    unbinder.view2 = view;
    // The same debounce keeps a double tap from posting a reply twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendClick();
      }
    });
    return unbinder;
  }

  protected TimelineDetailsFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TimelineDetailsFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.TimelineDetailsFragment> implements Unbinder {
    private T target;
    View view1;
    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the target is dropped after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Assumes bind finished, since view1 and view2 must be set to remove the button listeners.
     */
    protected void clearFields(T target) {
      target.mProgressLayout = null;
      target.mNameTextView = null;
      target.mTimeTextView = null;
      target.mTextView = null;
      target.mImageView = null;
      target.mLikeButton = null;
      target.mRecyclerView = null;
      target.mReplyEditText = null;
      // Removing the listeners stops a click on a detached view from calling into the fragment.
      view1.setOnClickListener(null);
      view2.setOnClickListener(null);
    }
  }
}
