/*
 * Turns a list of briefcase items into an Observable of group lists by delegating to the
 * fragment's buildFeatureBriefcaseGroups. A function that returns an Observable suits RxJava
 * operators such as flatMap.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;

import java.util.List;

import rx.Observable;

import rx.functions.Func1;

final class BuildGroupsFunc implements Func1<List<FeatureItemBriefcase>, Observable<List<FeatureBriefcaseGroup>>> {

    private final FavoritesNotesPagerFragment fragment;

    private BuildGroupsFunc(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<List<FeatureItemBriefcase>, Observable<List<FeatureBriefcaseGroup>>> create(FavoritesNotesPagerFragment fragment) {
        return new BuildGroupsFunc(fragment);
    }

    @Override
    public Observable<List<FeatureBriefcaseGroup>> call(List<FeatureItemBriefcase> groups) {
        // No subscription happens here; the caller receives the fragment's Observable untouched.
        return fragment.buildFeatureBriefcaseGroups(groups);
    }

}
