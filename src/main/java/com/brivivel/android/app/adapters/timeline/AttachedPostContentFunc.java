/*
 * Wraps one AttachedPostViewHolder as an RxJava Func0, so each call() reads the content again
 * through the holder's static getContent instead of keeping a value from creation.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func0;

final class AttachedPostContentFunc implements Func0 {

    private final AttachedPostViewHolder holder;

    private AttachedPostContentFunc(AttachedPostViewHolder holder) {
        this.holder = holder;
    }

    public static Func0 create(AttachedPostViewHolder holder) {
        return new AttachedPostContentFunc(holder);
    }

    @Override
    public Object call() {
        return AttachedPostViewHolder.getContent(holder);
    }
}
