/*
 * Reports a failed photo-group image load to PhotoGridAdapter.onPhotoLoadFailed. The adapter,
 * progress wheel, view and image view are captured when the action is created; the error arrives
 * as the emitted value.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class PhotoGroupLoadFailedAction implements Action1 {
  private final PhotoGridAdapter parent;
  private final ProgressWheel progressWheel;
  private final View view;
  private final ImageView imageView;

  private PhotoGroupLoadFailedAction(PhotoGridAdapter parent, ProgressWheel progressWheel, View view, ImageView imageView) {
    this.parent = parent;
    this.progressWheel = progressWheel;
    this.view = view;
    this.imageView = imageView;
  }

  public static Action1 create(PhotoGridAdapter parent, ProgressWheel progressWheel, View view, ImageView imageView) {
    return new PhotoGroupLoadFailedAction(parent, progressWheel, view, imageView);
  }

  @Override
  public void call(Object o) {
    // The emitted value must be a Throwable, which matches its use as the error callback of a
    // subscription.
    PhotoGridAdapter.onPhotoLoadFailed(this.parent, this.progressWheel, this.view, this.imageView, (Throwable) o);
  }
}
