/*
 * Maps an error to whatever LikeReplyStoryViewHolder.nullOnError returns, for use as an
 * onErrorReturn function.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func1;

final class NullOnErrorFunc implements Func1 {
  /**
   * The function keeps no state, so one shared instance serves every caller.
   */
  private static final NullOnErrorFunc INSTANCE = new NullOnErrorFunc();

  private NullOnErrorFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return LikeReplyStoryViewHolder.nullOnError((Throwable) o);
  }
}
