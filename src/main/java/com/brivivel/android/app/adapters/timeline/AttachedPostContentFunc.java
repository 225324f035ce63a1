package com.brivivel.android.app.adapters.timeline;

/**
 * Takes no input; every call runs getContent again, and nothing is cached here.
 */
final class AttachedPostContentFunc implements rx.functions.Func0 {

    private final AttachedPostViewHolder holder;

    private AttachedPostContentFunc(AttachedPostViewHolder holder) {
        this.holder = holder;
    }

    public static rx.functions.Func0 create(AttachedPostViewHolder holder) {
        return new AttachedPostContentFunc(holder);
    }

    @Override
    public Object call() {
        return AttachedPostViewHolder.getContent(holder);
    }
}
