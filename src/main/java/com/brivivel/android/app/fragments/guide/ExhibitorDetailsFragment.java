/*
 * Shows an exhibitor through the shared item-details screen, giving it the exhibitor's files and
 * using its description as the text.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Exhibitor;

import java.util.List;

/**
 * An exhibitor's details.
 */
public class ExhibitorDetailsFragment extends ItemDetailsFragment<Exhibitor> {

    /**
     * The exhibitor is stored in the arguments as a Parcelable and read back in onCreate.
     */
    public static ExhibitorDetailsFragment newInstance(Exhibitor item) {
        return withItem(new ExhibitorDetailsFragment(), item);
    }

    @Override
    protected List<FileItem> getFiles(Exhibitor item) {
        return item.files;
    }

    @Override
    protected String getDescription(Exhibitor item) {
        return item.description;
    }
}
