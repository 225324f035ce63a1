/*
 * Wraps FavoritesNotesPagerFragment.isVisibleBookmark as an RxJava Func1, so it can be passed
 * wherever a Boolean-returning function over FeatureItemBriefcase is expected.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import rx.functions.Func1;

final class BriefcaseItemFunc implements Func1<FeatureItemBriefcase, Boolean> {

    private final FavoritesNotesPagerFragment fragment;

    private BriefcaseItemFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<FeatureItemBriefcase, Boolean> create(FavoritesNotesPagerFragment fragment) {
        return new BriefcaseItemFunc(fragment);
    }

    @Override
    public Boolean call(FeatureItemBriefcase itemBriefcase) {
        // The fragment alone decides the answer; its Boolean is returned unchanged.
        return fragment.isVisibleBookmark(itemBriefcase);
    }

}
