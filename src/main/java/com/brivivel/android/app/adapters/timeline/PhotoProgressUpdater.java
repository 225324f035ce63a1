package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.widget.ProgressWheel;

/**
 * Sets each emitted value as the wheel's progress. Values must be Integer or the cast fails.
 */
final class PhotoProgressUpdater implements rx.c.b_2 {
  private final ProgressWheel progressWheel;

  private PhotoProgressUpdater(ProgressWheel progressWheel) {
    this.progressWheel = progressWheel;
  }

  public static rx.c.b_2 create(ProgressWheel progressWheel) {
    return new PhotoProgressUpdater(progressWheel);
  }

  @Override
  public void call(Object o) {
    this.progressWheel.setProgress((Integer) o);
  }
}
