package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func1;

/**
 * Stateless shared function that returns FavoritesNotesPagerFragment.hasCount for a group. The
 * result is typed only as Object.
 */
final class BriefcaseGroupFunc implements Func1<FeatureBriefcaseGroup, Boolean> {

    private static final BriefcaseGroupFunc INSTANCE = new BriefcaseGroupFunc();

    private BriefcaseGroupFunc() {
        //no impl
    }

    public static Func1<FeatureBriefcaseGroup, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(FeatureBriefcaseGroup group) {
        return FavoritesNotesPagerFragment.hasCount(group);
    }

}
