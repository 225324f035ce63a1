/*
 * Binds Place items to the guide item rows, handing everything to GuideItemsAdapter unchanged.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;

import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

/**
 * The rows of the places.
 */
public class PlacesAdapter extends GuideItemsAdapter<Place> {

    /**
     * Passes all three arguments to the parent as given.
     */
    public PlacesAdapter(Context context, BookmarkController bookmarkController, List<Place> items) {
        super(context, bookmarkController, items);
    }
}
