/*
 * Shows a place through the shared item-details screen, giving it the place's files and
 * description.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Place;

import java.util.List;

/**
 * A place's details, such as a map.
 */
public class PlaceDetailsFragment extends ItemDetailsFragment<Place> {

    /**
     * The place is stored in the arguments and restored in onCreate.
     */
    public static PlaceDetailsFragment newInstance(Place item) {
        return withItem(new PlaceDetailsFragment(), item);
    }

    @Override
    protected List<FileItem> getFiles(Place item) {
        return item.files;
    }

    @Override
    protected String getDescription(Place item) {
        return item.description;
    }
}
