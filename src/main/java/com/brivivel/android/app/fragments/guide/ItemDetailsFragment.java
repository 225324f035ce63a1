/*
 * Details screen for guide items that are also Parcelable. withItem stores the item in the
 * arguments, and onCreate reads it back into mItem. For each config, getItemData finds the item's
 * feature by id, swaps in the feature's item of the same class and id, and bundles it with the
 * maps attached to that id and with the feature's id and type.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

/**
 * The details of a guide item, given whole when the screen opens. Each config shows the item as
 * its feature holds it then; a config without the item leaves it as it was.
 */
public abstract class ItemDetailsFragment<T extends GuideItem & Parcelable> extends BaseDetailsFragment<T>
        implements AppStageInjectable {

    private static final String ITEM_ARG = "item";

    /**
     * Starts as the copy from the arguments and is replaced by each matching item found in a
     * config.
     */
    private T mItem;

    static <F extends ItemDetailsFragment<?>> F withItem(F fragment, Parcelable item) {
        final Bundle args = new Bundle();
        args.putParcelable(ITEM_ARG, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so mItem is already in place for anything the base class
        // calls during it.
        mItem = getArguments().getParcelable(ITEM_ARG);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected T getIdentifiable() {
        return mItem;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected ItemData<T> getItemData(AppStageConfig config) {
        // When the config has no feature with this id, the result is null: mItem stays unchanged
        // and the item data carries a null feature id and type.
        final Feature feature = config.data.getFeatureById(mItem.getFeatureId());
        if (feature instanceof HasItems) {
            for (Object item : ((HasItems<?>) feature).getItems()) {
                // Both the class and the id must match, so an item of another type that shares the
                // id is never taken. The loop does not stop at a match, so with duplicates the
                // last one wins.
                if (item.getClass() == mItem.getClass() && ((GuideItem) item).getId().equals(mItem.getId())) {
                    mItem = (T) item;
                }
            }
        }
        return new ItemData<>(mItem, Utils.findAttachedMaps(mItem.getId(), config),
                feature == null ? null : feature.id, feature == null ? null : feature.type);
    }

    @Override
    protected String getIdentifiableTitle(T item) {
        return item.getTitle();
    }

    @Override
    protected String getSubtitle(T item) {
        return item.getSubtitle();
    }

    @Override
    protected String getRatingTitle(T item) {
        return item.getTitle();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
