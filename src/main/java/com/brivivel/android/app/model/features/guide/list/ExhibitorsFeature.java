/*
 * Supplies ItemsFeature with the exhibitors list, so parsing, sorting and item views all act on
 * that one field.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Exhibitor;

import java.util.List;

/**
 * The exhibitors of the event.
 */
public class ExhibitorsFeature extends ItemsFeature<Exhibitor> {

    public List<Exhibitor> exhibitors;

    @Override
    protected List<Exhibitor> items() {
        return exhibitors;
    }

    @Override
    protected void setItems(List<Exhibitor> items) {
        exhibitors = items;
    }
}
