/*
 * Turns a click on a photo into PhotoViewHolder.onPhotoClick, with the holder and context captured
 * at creation and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;

final class PhotoViewClickListener implements View.OnClickListener {
  private final PhotoViewHolder holder;
  private final Context context;

  private PhotoViewClickListener(PhotoViewHolder holder, Context context) {
    this.holder = holder;
    this.context = context;
  }

  public static View.OnClickListener create(PhotoViewHolder holder, Context context) {
    return new PhotoViewClickListener(holder, context);
  }

  @Override
  public void onClick(View view) {
    PhotoViewHolder.onPhotoClick(this.holder, this.context, view);
  }
}
