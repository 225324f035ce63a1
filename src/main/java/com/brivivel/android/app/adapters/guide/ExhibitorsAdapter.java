/*
 * Uses GuideItemsAdapter unchanged for Exhibitor items and only fixes the item type, so rows,
 * bookmark stars and taps behave as in the base class.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

/**
 * The rows of the exhibitors.
 */
public class ExhibitorsAdapter extends GuideItemsAdapter<Exhibitor> {

    public ExhibitorsAdapter(Context context, BookmarkController bookmarkController, List<Exhibitor> items) {
        super(context, bookmarkController, items);
    }
}
