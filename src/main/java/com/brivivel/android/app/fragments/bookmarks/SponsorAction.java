/*
 * Binds a FavoritesFragment and a Feature at creation. For each Sponsor it receives, it calls
 * onSponsor with that fixed feature first and the sponsor second.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Sponsor;

import rx.functions.Action1;

final class SponsorAction implements Action1<Sponsor> {

    private final FavoritesFragment fragment;
    /**
     * Every call uses the same feature, so a different feature needs a new create call.
     */
    private final Feature feature;

    private SponsorAction(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    public static Action1<Sponsor> create(FavoritesFragment fragment, Feature feature) {
        return new SponsorAction(fragment, feature);
    }

    @Override
    public void call(Sponsor sponsor) {
        fragment.onSponsor(feature, sponsor);
    }

}
