/*
 * Adapts a ContentViewHolder to an RxJava Func0: each call() asks the holder's static getContent
 * for the current content and returns it untyped.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func0;

final class ContentViewFunc implements Func0 {

    private final ContentViewHolder holder;

    private ContentViewFunc(ContentViewHolder holder) {
        this.holder = holder;
    }

    public static Func0 create(ContentViewHolder holder) {
        return new ContentViewFunc(holder);
    }

    @Override
    public Object call() {
        return ContentViewHolder.getContent(holder);
    }
}
