/*
 * Uses GuideItemsAdapter unchanged for Sponsor items and only fixes the item type, so rows,
 * bookmark stars and taps behave as in the base class.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.List;

/**
 * The rows of the sponsors.
 */
public class SponsorsAdapter extends GuideItemsAdapter<Sponsor> {

    public SponsorsAdapter(Context context, BookmarkController bookmarkController, List<Sponsor> items) {
        super(context, bookmarkController, items);
    }
}
