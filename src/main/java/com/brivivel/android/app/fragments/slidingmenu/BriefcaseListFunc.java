/*
 * Adapts an RxJava Func1 to a static LeftMenuFragment call: each element, cast to a raw List, is
 * passed with the BriefcaseHelper captured at creation to loadBriefcaseList, and that method's
 * return value is what the function emits.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

import rx.functions.Func1;

final class BriefcaseListFunc implements Func1 {

    private final BriefcaseHelper helper;

    private BriefcaseListFunc(BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Func1 create(final BriefcaseHelper helper) {
        return new BriefcaseListFunc(helper);
    }

    @Override
    public Object call(Object attendeeUsers) {
        return LeftMenuFragment.loadBriefcaseList(helper, (List) attendeeUsers);
    }
}
