/*
 * Binds a FavoritesFragment and a Feature at creation. For each Exhibitor it receives, it calls
 * onExhibitor with that fixed feature first and the exhibitor second.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Action1;

final class ExhibitorAction implements Action1<Exhibitor> {

    private final FavoritesFragment fragment;
    /**
     * Every call uses the same feature, so one instance serves a single feature; a different
     * feature needs a new create call.
     */
    private final Feature feature;

    private ExhibitorAction(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    public static Action1<Exhibitor> create(FavoritesFragment fragment, Feature feature) {
        return new ExhibitorAction(fragment, feature);
    }

    @Override
    public void call(Exhibitor exhibitor) {
        fragment.onExhibitor(feature, exhibitor);
    }

}
