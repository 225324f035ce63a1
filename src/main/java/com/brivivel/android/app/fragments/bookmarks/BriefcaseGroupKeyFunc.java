package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func1;

/**
 * Stateless shared function that gives an Integer key per group from groupOrder. With
 * no state, one instance serves all callers.
 */
final class BriefcaseGroupKeyFunc implements Func1<FeatureBriefcaseGroup, Integer> {

    private static final BriefcaseGroupKeyFunc INSTANCE = new BriefcaseGroupKeyFunc();

    private BriefcaseGroupKeyFunc() {
        // no impl
    }

    public static Func1<FeatureBriefcaseGroup, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer call(FeatureBriefcaseGroup group) {
        return FavoritesNotesPagerFragment.groupOrder(group);
    }

}
