/*
 * Maps each Profile element through LeftMenuFragment.loadBriefcase, using the BriefcaseHelper
 * supplied once at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import rx.functions.Func1;

final class BriefcaseProfileFunc implements Func1 {

    private final BriefcaseHelper helper;

    private BriefcaseProfileFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 create(final BriefcaseHelper helper) {
        return new BriefcaseProfileFunc(helper);
    }

    @Override
    public Object call(Object profile) {
        // An element that is not a Profile throws ClassCastException here, before loadBriefcase
        // runs; a null element passes the cast unchanged.
        return LeftMenuFragment.loadBriefcase(helper, (Profile) profile);
    }
}
