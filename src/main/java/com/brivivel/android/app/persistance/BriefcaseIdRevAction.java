/*
 * Takes a server save response as a String array holding the id at index 0 and the revision at
 * index 1, and writes both onto the briefcase given at creation.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import rx.functions.Action1;

final class BriefcaseIdRevAction implements Action1 {
    private final Briefcase briefcase;

    private BriefcaseIdRevAction(final Briefcase briefcase) {
        this.briefcase = briefcase;
    }

    public static Action1 of(final Briefcase briefcase) {
        return new BriefcaseIdRevAction(briefcase);
    }

    @Override
    public void call(Object saveResponse) {
        // Any other response type fails this cast, and an array shorter than two elements fails
        // the index reads.
        final String[] idAndRev = (String[]) saveResponse;
        final String id = idAndRev[0];
        final String rev = idAndRev[1];
        briefcase.id = id;
        briefcase.rev = rev;
    }
}
