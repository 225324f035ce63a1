/*
 * Reports a failed photo load to PhotoViewHolder.onPhotoLoadFailed. The holder, context, photo Uri
 * and visible flag are captured when the action is created; the error arrives as the emitted
 * value.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;

import rx.functions.Action1;

final class PhotoLoadFailedAction implements Action1 {
  private final PhotoViewHolder holder;
  private final Context context;
  private final Uri uri;
  private final boolean visible;

  private PhotoLoadFailedAction(PhotoViewHolder holder, Context context, Uri uri, boolean visible) {
    this.holder = holder;
    this.context = context;
    this.uri = uri;
    this.visible = visible;
  }

  public static Action1 create(PhotoViewHolder holder, Context context, Uri uri, boolean visible) {
    return new PhotoLoadFailedAction(holder, context, uri, visible);
  }

  @Override
  public void call(Object o) {
    // The emitted value must be a Throwable, as it is when this action serves as an error
    // callback.
    PhotoViewHolder.onPhotoLoadFailed(this.holder, this.context, this.uri, this.visible, (Throwable) o);
  }
}
