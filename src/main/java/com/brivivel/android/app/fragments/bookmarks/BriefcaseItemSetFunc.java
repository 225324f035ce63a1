/*
 * Fixes a flag and an id set at creation. For each briefcase item, it returns what the static
 * FavoritesNotesPagerFragment.matchesBriefcaseItem gives for that flag, set and item.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import java.util.Set;

import rx.functions.Func1;

final class BriefcaseItemSetFunc implements Func1<FeatureItemBriefcase, Boolean> {

    private final boolean flag;
    /**
     * The set is stored by reference, not copied, so later changes to the caller's set reach every
     * call made after them.
     */
    private final Set<String> ids;

    private BriefcaseItemSetFunc(boolean flag, Set<String> ids) {
        this.flag = flag;
        this.ids = ids;
    }

    public static Func1<FeatureItemBriefcase, Boolean> create(boolean flag, Set<String> ids) {
        return new BriefcaseItemSetFunc(flag, ids);
    }

    @Override
    public Boolean call(FeatureItemBriefcase itemBriefcase) {
        return FavoritesNotesPagerFragment.matchesBriefcaseItem(flag, ids, itemBriefcase);
    }

}
