/*
 * Merges an incoming list onto the list fixed at creation through BriefcaseHelper.merge. Because
 * the incoming list is the from side, its entries win on equal timestamps.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.List;

import rx.functions.Func1;

final class MergeWithListFunc implements Func1 {
    private final List list;

    private MergeWithListFunc(List list) {
        this.list = list;
    }

    public static Func1 of(List list) {
        return new MergeWithListFunc(list);
    }

    @Override
    public Object call(Object briefcaseList) {
        return BriefcaseHelper.merge(((List<Briefcase>) briefcaseList), list);
    }
}
