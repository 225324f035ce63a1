/*
 * A stateless two-argument function that returns FavoritesNotesPagerFragment.groupPosition for a
 * position and a group; one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.functions.Func2;

final class GroupPositionFunc implements Func2<Integer, FeatureBriefcaseGroup, Integer> {

    private static final GroupPositionFunc INSTANCE = new GroupPositionFunc();

    /**
     * Private, so INSTANCE is the only object and getInstance always returns it.
     */
    private GroupPositionFunc() {
        //no impl
    }

    public static Func2<Integer, FeatureBriefcaseGroup, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer call(Integer position, FeatureBriefcaseGroup group) {
        return FavoritesNotesPagerFragment.groupPosition(position, group);
    }

}
