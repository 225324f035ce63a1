/*
 * Shows a sponsor through the shared item-details screen, giving it the sponsor's files and using
 * its profile as the description.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;

/**
 * A sponsor's details.
 */
public class SponsorDetailsFragment extends ItemDetailsFragment<Sponsor> {

    /**
     * The sponsor is stored in the arguments and restored in onCreate.
     */
    public static SponsorDetailsFragment newInstance(Sponsor item) {
        return withItem(new SponsorDetailsFragment(), item);
    }

    @Override
    protected List<FileItem> getFiles(Sponsor item) {
        return item.files;
    }

    @Override
    protected String getDescription(Sponsor item) {
        return item.profile;
    }
}
