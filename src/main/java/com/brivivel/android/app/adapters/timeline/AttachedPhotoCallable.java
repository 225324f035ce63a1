package com.brivivel.android.app.adapters.timeline;

/**
 * Defers AttachedPhotoViewHolder.createPhotoSource for the captured holder until call runs.
 */
final class AttachedPhotoCallable implements rx.functions.Func0 {
  private final AttachedPhotoViewHolder holder;

  private AttachedPhotoCallable(AttachedPhotoViewHolder holder) {
    this.holder = holder;
  }

  public static rx.functions.Func0 create(AttachedPhotoViewHolder holder) {
    return new AttachedPhotoCallable(holder);
  }

  @Override
  public Object call() {
    return AttachedPhotoViewHolder.createPhotoSource(this.holder);
  }
}
