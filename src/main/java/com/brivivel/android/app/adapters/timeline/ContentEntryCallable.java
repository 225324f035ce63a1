/*
 * Adapts a timeline content entry to an RxJava Func0 whose call builds the entry's source through
 * ContentViewHolder.createEntrySource, so nothing is built until call runs.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

import rx.functions.Func0;

final class ContentEntryCallable implements Func0 {
  private final AbstractTimeLineContentEntry entry;

  private ContentEntryCallable(AbstractTimeLineContentEntry entry) {
    this.entry = entry;
  }

  public static Func0 create(AbstractTimeLineContentEntry entry) {
    return new ContentEntryCallable(entry);
  }

  @Override
  public Object call() {
    return ContentViewHolder.createEntrySource(this.entry);
  }
}
