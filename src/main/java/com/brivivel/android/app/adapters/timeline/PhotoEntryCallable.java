/*
 * Adapts a TimeLinePhoto to an RxJava Func0 whose call builds the photo's source through
 * PhotoViewHolder.createPhotoSource, so nothing is built until call runs.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import rx.functions.Func0;

final class PhotoEntryCallable implements Func0 {
  private final TimeLinePhoto photo;

  private PhotoEntryCallable(TimeLinePhoto photo) {
    this.photo = photo;
  }

  public static Func0 create(TimeLinePhoto photo) {
    return new PhotoEntryCallable(photo);
  }

  @Override
  public Object call() {
    return PhotoViewHolder.createPhotoSource(this.photo);
  }
}
