/*
 * Given a revision string, possibly null, requests a server sync from that revision and maps the
 * response to its non-null items. syncAllBriefcases supplies it to RxUtils.loadAllfromLastRev.
 */
package com.brivivel.android.app.persistance;

import rx.functions.Func1;

final class SyncFromRevFunc implements Func1 {
    private final BriefcaseHelper helper;

    private SyncFromRevFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 of(BriefcaseHelper helper) {
        return new SyncFromRevFunc(helper);
    }

    @Override
    public Object call(Object o) {
        final String revStr = (String) o;
        return helper.mSocialProvider
                .briefcaseSync(revStr)
                .map(ResponseItemsFunc.getInstance());
    }
}
