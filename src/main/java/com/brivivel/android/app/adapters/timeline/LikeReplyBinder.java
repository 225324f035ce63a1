/*
 * Adapts an emitted Attendee to LikeReplyStoryViewHolder.onAttendeeLoaded, together with the
 * holder and the adapter position captured at creation.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class LikeReplyBinder implements Action1 {
  private final LikeReplyStoryViewHolder holder;
  /**
   * Fixed when the binder is created, so later emissions still report this position even if the
   * holder has since been rebound.
   */
  private final int position;

  private LikeReplyBinder(LikeReplyStoryViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static Action1 create(LikeReplyStoryViewHolder holder, int position) {
    return new LikeReplyBinder(holder, position);
  }

  @Override
  public void call(Object o) {
    // Each emission must be an Attendee, or the cast throws ClassCastException.
    LikeReplyStoryViewHolder.onAttendeeLoaded(this.holder, this.position, (Attendee) o);
  }
}
