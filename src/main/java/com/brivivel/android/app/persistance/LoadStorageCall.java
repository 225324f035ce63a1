/*
 * Supplies Observable.defer with a fresh storage load on each subscription, emitted once.
 */
package com.brivivel.android.app.persistance;

import rx.Observable;
import rx.functions.Func0;

final class LoadStorageCall implements Func0 {
    private final BriefcaseHelper helper;

    private LoadStorageCall(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func0 of(BriefcaseHelper helper) {
        return new  LoadStorageCall(helper);
    }

    @Override
    public Object call() {
        // The load happens inside call(), on the scheduler that defer is subscribed on.
        return Observable.just(helper.loadFromStorage());
    }
}
