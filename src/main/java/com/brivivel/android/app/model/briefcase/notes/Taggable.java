/*
 * Declares the id getters a note tag needs, on top of SearchableItem's search terms.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.features.items.SearchableItem;

/**
 * An item that a note can be tagged with: its id and the id of the feature that holds it. A
 * search of the notes matches their tags too.
 */
public interface Taggable extends SearchableItem {

    String getId();

    /**
     * Attendee answers with the constant "people", the same value as its feature id.
     */
    String getParentId();
}
