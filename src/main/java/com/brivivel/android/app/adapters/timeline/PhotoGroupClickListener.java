/*
 * Turns a click on a photo group view into a call to PhotoGridAdapter.onGroupClick, with the
 * adapter captured at creation and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class PhotoGroupClickListener implements View.OnClickListener {
  private final PhotoGridAdapter parent;

  private PhotoGroupClickListener(PhotoGridAdapter parent) {
    this.parent = parent;
  }

  public static View.OnClickListener create(PhotoGridAdapter parent) {
    return new PhotoGroupClickListener(parent);
  }

  @Override
  public void onClick(View view) {
    PhotoGridAdapter.onGroupClick(this.parent, view);
  }
}
