package com.brivivel.android.app.persistance;

final class LoadStorageCall implements rx.c.d_2 {
    private final BriefcaseHelper helper;

    private LoadStorageCall(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.c.d_2 of(BriefcaseHelper helper) {
        return new  LoadStorageCall(helper);
    }

    /**
     * Each call rereads preferences and replaces the helper's in-memory copy.
     */
    @Override
    public Object call() {
        return rx.e_2.b(helper.loadFromStorage());
    }
}
