package com.brivivel.android.app.persistance;

final class SyncFromRevFunc implements rx.functions.Func1 {
    private final BriefcaseHelper helper;

    private SyncFromRevFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static rx.functions.Func1 of(BriefcaseHelper helper) {
        return new SyncFromRevFunc(helper);
    }

    /**
     * Fetches briefcases after the given revision; the null revision sync() passes for empty
     * storage goes through unchanged.
     */
    @Override
    public Object call(Object o) {
        final String revStr = (String) o;
        return helper.mSocialProvider
                .briefcaseSync(revStr)
                .map(ResponseItemsFunc.getInstance());
    }
}
