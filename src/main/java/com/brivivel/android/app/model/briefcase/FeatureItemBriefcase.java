/*
 * Adds getters over the base fields, plus an abstract item id, so bookmarks and notes can be
 * listed alike.
 */
package com.brivivel.android.app.model.briefcase;

/**
 * A briefcase entry about an item of a feature, such as its bookmark: the favourites list them.
 */
public abstract class FeatureItemBriefcase extends Briefcase {

    /** The id of the item. */
    public abstract String getItemId();

    public String getId() {
        return id;
    }

    public String getEvent() {
        return event;
    }

    public boolean isBriefcaseHidden() {
        // Reads the base class's hidden status, which starts as false.
        return hidden.status;
    }
}
