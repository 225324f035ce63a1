/*
 * Reports a finished photo-group image load to PhotoGridAdapter.onPhotoLoaded. The adapter,
 * progress wheel, animation flag, image view and position are all captured when the action is
 * created, because the load stream itself emits no data.
 */
package com.brivivel.android.app.adapters.timeline;

import android.widget.ImageView;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class PhotoGroupLoadedAction implements Action1 {
  private final PhotoGridAdapter parent;
  private final ProgressWheel progressWheel;
  /**
   * Passed through unchanged; PhotoGridAdapter.onPhotoLoaded decides what it controls.
   */
  private final boolean animate;
  private final ImageView imageView;
  private final int position;

  private PhotoGroupLoadedAction(PhotoGridAdapter parent, ProgressWheel progressWheel, boolean animate, ImageView imageView, int position) {
    this.parent = parent;
    this.progressWheel = progressWheel;
    this.animate = animate;
    this.imageView = imageView;
    this.position = position;
  }

  public static Action1 create(PhotoGridAdapter parent, ProgressWheel progressWheel, boolean animate, ImageView imageView, int position) {
    return new PhotoGroupLoadedAction(parent, progressWheel, animate, imageView, position);
  }

  @Override
  public void call(Object o) {
    // The Void cast carries no information; only the arrival of the emission matters.
    PhotoGridAdapter.onPhotoLoaded(this.parent, this.progressWheel, this.animate, this.imageView, this.position, (Void) o);
  }
}
