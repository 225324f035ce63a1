/*
 * Reads a briefcase's rev. syncAllBriefcases passes it, together with SyncFromRevFunc, to
 * RxUtils.loadAllfromLastRev, sharing one stateless instance.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import rx.functions.Func1;

final class RevisionExtractor implements Func1 {
    private static final RevisionExtractor INSTANCE = new RevisionExtractor();

    private RevisionExtractor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((Briefcase) o).rev;
    }
}
