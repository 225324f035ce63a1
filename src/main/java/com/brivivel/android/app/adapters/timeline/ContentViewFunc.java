package com.brivivel.android.app.adapters.timeline;

/**
 * Like AttachedPostContentFunc, but for ContentViewHolder; getContent runs on every call.
 */
final class ContentViewFunc implements rx.functions.Func0 {

    private final ContentViewHolder holder;

    private ContentViewFunc(ContentViewHolder holder) {
        this.holder = holder;
    }

    public static rx.functions.Func0 create(ContentViewHolder holder) {
        return new ContentViewFunc(holder);
    }

    @Override
    public Object call() {
        return ContentViewHolder.getContent(holder);
    }
}
