package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.List;

final class MergeWithListFunc implements rx.functions.Func1 {
    private final List list;

    private MergeWithListFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 of(List list) {
        return new MergeWithListFunc(list);
    }

    /**
     * The incoming list is merge's first argument, so on equal timestamps its entry beats the
     * captured list.
     */
    @Override
    public Object call(Object briefcaseList) {
        return BriefcaseHelper.merge(((List<Briefcase>) briefcaseList), list);
    }
}
