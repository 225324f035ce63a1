/*
 * Turns a click on one photo of a group into PhotoGridAdapter.onPhotoClick, with the adapter and
 * grid position captured at creation and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class PhotoGroupItemClickListener implements View.OnClickListener {
  private final PhotoGridAdapter parent;
  /**
   * Fixed at creation, so the click reports the position the view had when the listener was made.
   */
  private final int position;

  private PhotoGroupItemClickListener(PhotoGridAdapter parent, int position) {
    this.parent = parent;
    this.position = position;
  }

  public static View.OnClickListener create(PhotoGridAdapter parent, int position) {
    return new PhotoGroupItemClickListener(parent, position);
  }

  @Override
  public void onClick(View view) {
    PhotoGridAdapter.onPhotoClick(this.parent, this.position, view);
  }
}
