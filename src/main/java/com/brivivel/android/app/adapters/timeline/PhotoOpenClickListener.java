/*
 * Turns a click that opens a photo into PhotoViewHolder.onOpenClick. The holder, context, photo
 * Uri and visible flag are captured at creation, and the clicked view is added when the click
 * happens.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.View;

final class PhotoOpenClickListener implements View.OnClickListener {
  private final PhotoViewHolder holder;
  private final Context context;
  private final Uri uri;
  /**
   * Captured once, so a later change of the holder's state does not reach this listener.
   */
  private final boolean visible;

  private PhotoOpenClickListener(PhotoViewHolder holder, Context context, Uri uri, boolean visible) {
    this.holder = holder;
    this.context = context;
    this.uri = uri;
    this.visible = visible;
  }

  public static View.OnClickListener create(PhotoViewHolder holder, Context context, Uri uri, boolean visible) {
    return new PhotoOpenClickListener(holder, context, uri, visible);
  }

  @Override
  public void onClick(View view) {
    PhotoViewHolder.onOpenClick(this.holder, this.context, this.uri, this.visible, view);
  }
}
