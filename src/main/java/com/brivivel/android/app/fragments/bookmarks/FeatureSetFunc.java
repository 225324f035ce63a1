/*
 * Produces an Observable of one FeatureBriefcaseGroup per incoming id set by calling the static
 * FavoritesNotesPagerFragment.countedGroup. No fragment instance is held, only the four values
 * given to create.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;
import java.util.Set;

import rx.Observable;

import rx.functions.Func1;

/**
 * Binds the list, flag, feature and bookmarkable at creation. Each incoming id set is passed last
 * to countedGroup.
 */
final class FeatureSetFunc implements Func1<Set<String>, Observable<FeatureBriefcaseGroup>> {

    /**
     * Held by reference, so this field and the caller's list are the same object.
     */
    private final List<FeatureItemBriefcase> items;
    private final boolean flag;
    private final Feature feature;
    private final BookmarkableFeature bookmarkable;

    private FeatureSetFunc(
            List<FeatureItemBriefcase> items,
            boolean flag,
            Feature feature,
            BookmarkableFeature bookmarkable
    ) {
        this.items = items;
        this.flag = flag;
        this.feature = feature;
        this.bookmarkable = bookmarkable;
    }

    public static Func1<Set<String>, Observable<FeatureBriefcaseGroup>> create(
            List<FeatureItemBriefcase> items,
            boolean flag,
            Feature feature,
            BookmarkableFeature bookmarkable
    ) {
        return new FeatureSetFunc(items, flag, feature, bookmarkable);
    }

    @Override
    public Observable<FeatureBriefcaseGroup> call(Set<String> items) {
        // The parameter named items shadows the field. Here this.items is the bound briefcase
        // list, while the bare items is the incoming Set. Removing the this. prefix would change
        // which value is passed first.
        return FavoritesNotesPagerFragment.countedGroup(
                this.items,
                flag,
                feature,
                bookmarkable,
                items
        );
    }

}
