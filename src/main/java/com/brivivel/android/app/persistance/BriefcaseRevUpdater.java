package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

final class BriefcaseRevUpdater implements rx.c.b_2 {
    private final BriefcaseHelper helper;
    private final Briefcase briefcase;

    private BriefcaseRevUpdater(final BriefcaseHelper helper, final Briefcase briefcase) {
        this.helper = helper;
        this.briefcase = briefcase;
    }

    public static rx.c.b_2 of(final BriefcaseHelper helper, final Briefcase briefcase) {
        return new BriefcaseRevUpdater(helper, briefcase);
    }

    @Override
    public void call(Object saveResponse) {
        // The response holds the id at index 0 and the revision at index 1; only the revision is
        // taken, leaving the local id.
        final String[] idRev = (String[]) saveResponse;
        briefcase.rev = idRev[1];
        // The revision reaches storage only while this same object is still in the helper's list.
        helper.saveToStorage();
    }
}
