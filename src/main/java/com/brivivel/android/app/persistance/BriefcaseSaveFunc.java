/*
 * For one briefcase, returns the server save observable. As each response passes through,
 * BriefcaseIdRevAction writes its id and revision onto that briefcase. SaveAndPushFunc applies
 * this in a flatMap over its unpublished entries.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import rx.functions.Func1;

final class BriefcaseSaveFunc implements Func1 {
    private final BriefcaseHelper helper;

    private BriefcaseSaveFunc(final BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 of(final BriefcaseHelper helper) {
        return new BriefcaseSaveFunc(helper);
    }

    @Override
    public Object call(Object o) {
        final Briefcase briefcase = (Briefcase) o;
        // doOnNext runs before downstream sees the response, so later steps already see the
        // updated id and revision.
        return helper.mSocialProvider
                .briefcaseSave(briefcase)
                .doOnNext(BriefcaseIdRevAction.of(briefcase));
    }
}
