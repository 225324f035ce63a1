/*
 * Reports a finished photo load to PhotoViewHolder.onPhotoLoaded, together with the holder,
 * visible flag and context captured when the action is created.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import rx.functions.Action1;

final class PhotoLoadedAction implements Action1 {
  private final PhotoViewHolder holder;
  private final boolean visible;
  private final Context context;

  private PhotoLoadedAction(PhotoViewHolder holder, boolean visible, Context context) {
    this.holder = holder;
    this.visible = visible;
    this.context = context;
  }

  public static Action1 create(PhotoViewHolder holder, boolean visible, Context context) {
    return new PhotoLoadedAction(holder, visible, context);
  }

  @Override
  public void call(Object o) {
    // The Void value carries nothing; only the fact that it arrived matters.
    PhotoViewHolder.onPhotoLoaded(this.holder, this.visible, this.context, (Void) o);
  }
}
