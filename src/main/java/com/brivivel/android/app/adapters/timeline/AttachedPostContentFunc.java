package com.brivivel.android.app.adapters.timeline;

/**
 * Takes no input; every call runs getContent again, and nothing is cached here.
 */
final class AttachedPostContentFunc implements rx.c.d_2 {

    private final AttachedPostViewHolder holder;

    private AttachedPostContentFunc(AttachedPostViewHolder holder) {
        this.holder = holder;
    }

    public static rx.c.d_2 create(AttachedPostViewHolder holder) {
        return new AttachedPostContentFunc(holder);
    }

    @Override
    public Object call() {
        return AttachedPostViewHolder.getContent(holder);
    }
}
