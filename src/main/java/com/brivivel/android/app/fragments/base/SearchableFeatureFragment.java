/*
 * Lists a config feature's items, filtered by the search query. forFeature stores the feature's id
 * and name as arguments and must run before the view exists. Once the view exists, the feature is
 * looked up in every emitted config and combined with the latest query, and bindList receives the
 * matching items.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.List;

import rx.Observable;

/**
 * The list of a feature's items, under the feature's name: the items that match the search, each
 * time the query or the stage's config changes.
 */
public abstract class SearchableFeatureFragment<I extends SearchableItem, F extends Feature> extends SearchableFragment
        implements AppStageInjectable {

    private static final String FEATURE_ID_ARG = "featureId";
    private static final String TITLE_ARG = "title";

    /** The feature whose items the fragment lists. */
    public SearchableFeatureFragment<I, F> forFeature(Feature feature) {
        final Bundle args = new Bundle();
        args.putString(FEATURE_ID_ARG, feature.id);
        args.putString(TITLE_ARG, feature.name);
        setArguments(args);
        return this;
    }

    @Override
    public String getTitle(Context context) {
        // Reads the name that forFeature stored, so the arguments must already be set.
        return getArguments().getString(TITLE_ARG);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String featureId = getArguments().getString(FEATURE_ID_ARG);
        addViewSubscription(Observable.combineLatest(getBaseActivity().getHoustonProvider().getApplicationConfig()
                        .map(config -> (F) config.data.getFeatureById(featureId))
                        .filter(RxUtils.notNull),
                searchObs, Pair::create)
                .subscribe(pair -> bindList(Utils.matching(((HasItems<I>) pair.first).getItems(), pair.second), pair.first)));
    }

    /** Shows the items of the feature that match the search. */
    public abstract void bindList(List<I> items, F feature);
}
