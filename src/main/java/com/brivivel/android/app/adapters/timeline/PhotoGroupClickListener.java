package com.brivivel.android.app.adapters.timeline;

import android.view.View;

/**
 * Click on the group as a whole. It forwards to onGroupClick with the captured parent.
 */
final class PhotoGroupClickListener implements View.OnClickListener {
  private final PhotoGroupViewHolder$PhotoAdapter$1 parent;

  private PhotoGroupClickListener(PhotoGroupViewHolder$PhotoAdapter$1 parent) {
    this.parent = parent;
  }

  public static View.OnClickListener create(PhotoGroupViewHolder$PhotoAdapter$1 parent) {
    return new PhotoGroupClickListener(parent);
  }

  @Override
  public void onClick(View view) {
    PhotoGroupViewHolder$PhotoAdapter$1.onGroupClick(this.parent, view);
  }
}
