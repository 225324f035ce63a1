/*
 * A hosting screen supplies, as an Rx stream, the feature group that the favourites and notes
 * pages show.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.Observable;

/**
 * The screen around the favourites and notes: the group of features that they show.
 */
public interface FavoritesHost {

    Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup();
}
