package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import java.util.List;

import rx.functions.Action1;

/**
 * Binds a Bundle at creation. That same Bundle is passed to showGroups on every call,
 * together with each incoming briefcase list.
 */
final class BundleListAction implements Action1<List<FeatureBriefcaseGroup>> {

    private final FavoritesNotesPagerFragment fragment;
    private final Bundle bundle;

    private BundleListAction(FavoritesNotesPagerFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    public static Action1<List<FeatureBriefcaseGroup>> create(FavoritesNotesPagerFragment fragment, Bundle bundle) {
        return new BundleListAction(fragment, bundle);
    }

    @Override
    public void call(List<FeatureBriefcaseGroup> briefcases) {
        fragment.showGroups(bundle, briefcases);
    }

}
