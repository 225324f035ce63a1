/*
 * Adapts an AttachedPhotoViewHolder to an RxJava Func0, so that the holder's photo source is built
 * by AttachedPhotoViewHolder.createPhotoSource only when call runs, not when the Func0 is created.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func0;

final class AttachedPhotoCallable implements Func0 {
  private final AttachedPhotoViewHolder holder;

  private AttachedPhotoCallable(AttachedPhotoViewHolder holder) {
    this.holder = holder;
  }

  public static Func0 create(AttachedPhotoViewHolder holder) {
    return new AttachedPhotoCallable(holder);
  }

  @Override
  public Object call() {
    return AttachedPhotoViewHolder.createPhotoSource(this.holder);
  }
}
