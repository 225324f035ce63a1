/*
 * Puts a debounced click listener on the card's root view that forwards taps to the holder's
 * onClick. The unbinder keeps that view so unbind can remove the listener; unbind works only once.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the tap on the whole login card.
 */
public class TimelineLoginViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.TimelineLoginViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    TimelineLoginViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view = (View) source;
    unbinder.view = view;
    // DebouncingOnClickListener ignores further taps until the main thread's next loop, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected TimelineLoginViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TimelineLoginViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.TimelineLoginViewHolder> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The listener is removed before target is cleared; a second call throws above.
      view.setOnClickListener(null);
      target = null;
    }
  }
}
