package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

/**
 * Defers PhotoViewHolder.createPhotoSource for the captured photo until call runs.
 */
final class PhotoEntryCallable implements rx.functions.Func0 {
  private final TimeLinePhoto photo;

  private PhotoEntryCallable(TimeLinePhoto photo) {
    this.photo = photo;
  }

  public static rx.functions.Func0 create(TimeLinePhoto photo) {
    return new PhotoEntryCallable(photo);
  }

  @Override
  public Object call() {
    return PhotoViewHolder.createPhotoSource(this.photo);
  }
}
