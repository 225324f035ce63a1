package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

final class RevisionExtractor implements rx.functions.Func1 {
    private static final RevisionExtractor INSTANCE = new RevisionExtractor();

    private RevisionExtractor() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    /**
     * Reads a briefcase's revision; given to loadAllfromLastRev alongside SyncFromRevFunc in
     * syncAllBriefcases.
     */
    @Override
    public Object call(Object o) {
        return ((Briefcase) o).rev;
    }
}
