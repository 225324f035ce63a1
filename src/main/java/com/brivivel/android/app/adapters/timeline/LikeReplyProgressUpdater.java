/*
 * Forwards each emitted Integer to a ProgressWheel as its progress, so a progress stream can drive
 * the wheel directly; the emission must be an Integer or the cast throws.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class LikeReplyProgressUpdater implements Action1 {
  private final ProgressWheel progressWheel;

  private LikeReplyProgressUpdater(ProgressWheel progressWheel) {
    this.progressWheel = progressWheel;
  }

  public static Action1 create(ProgressWheel progressWheel) {
    return new LikeReplyProgressUpdater(progressWheel);
  }

  @Override
  public void call(Object o) {
    this.progressWheel.setProgress((Integer) o);
  }
}
