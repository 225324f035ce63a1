package com.brivivel.android.app.adapters.timeline;

/**
 * Like AttachedPostContentFunc, but for ContentViewHolder; getContent runs on every call.
 */
final class ContentViewFunc implements rx.c.d_2 {

    private final ContentViewHolder holder;

    private ContentViewFunc(ContentViewHolder holder) {
        this.holder = holder;
    }

    public static rx.c.d_2 create(ContentViewHolder holder) {
        return new ContentViewFunc(holder);
    }

    @Override
    public Object call() {
        return ContentViewHolder.getContent(holder);
    }
}
