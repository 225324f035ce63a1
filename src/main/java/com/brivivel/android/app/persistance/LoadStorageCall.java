package com.brivivel.android.app.persistance;

final class LoadStorageCall implements rx.functions.Func0 {
    private final BriefcaseHelper helper;

    private LoadStorageCall(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Func0 of(BriefcaseHelper helper) {
        return new  LoadStorageCall(helper);
    }

    /**
     * Each call rereads preferences and replaces the helper's in-memory copy.
     */
    @Override
    public Object call() {
        return rx.Observable.just(helper.loadFromStorage());
    }
}
